/*
 * Serves fixed tables of Android drawable resource ids, time values and sound names for the app's
 * pages, building each result from literals on every call. The one shared field, languageSet, is
 * read at the top of every language-aware getter and picks between an ENGLISH and a KANNADA
 * branch; the two branches currently hold identical values, and any other value leaves lists
 * empty, names blank and single ids at their initial value. Most pages pair a button image list
 * with a button text list of the same length, and a 1-based buttonPos then selects that page's
 * video frames, frame times and sound name. Positions with no case give an empty list or empty
 * string, while getAddID falls back to its first image.
 */
package com.android.common.constants;

import com.renrilio.telugurice.R;

import java.util.ArrayList;

/**
 * Has no instance state and only static methods, so languageSet is the only thing callers share.
 * Each list getter creates a new ArrayList per call, so a caller may add to or remove from what it
 * receives without changing what any later call returns.
 */
public class AppStaticData {
    /**
     * Read afresh by each language-aware getter, so a new value takes effect on the next call and
     * does not alter lists already returned. It is public and not final, so any code may reassign
     * it; a value equal to neither Constants.ENGLISH nor Constants.KANNADA falls through every
     * if/else-if chain below.
     */
    public static int languageSet = Constants.KANNADA;


    /**
     * Starts from the same drawable that both branches assign, so the result is
     * bg_home_header_text_k for ENGLISH, KANNADA and any other languageSet. Changing one branch's
     * assignment would give that language its own header, with the initial value remaining the
     * result for unknown languages.
     */
    public static int getHomeHeaderId() {
        int headerId = R.drawable.bg_home_header_text_k;
        if (languageSet == Constants.ENGLISH) {
            headerId = R.drawable.bg_home_header_text_k;

        } else if (languageSet == Constants.KANNADA) {
            headerId = R.drawable.bg_home_header_text_k;

        }
        return headerId;

    }

    /**
     * Returns seventeen ids, the same for every language. This list and
     * getHomePageButtonTextImageIds line up by position: the agri_shopper entries both sit at
     * index 2 and the agri_bazaar entries both at index 9, so adding or removing an entry in only
     * one of the two lists shifts every later pair.
     */
    public static ArrayList<Integer> getHomePageButtonImageIds() {
        ArrayList<Integer> btnImageIds = new ArrayList<Integer>();
        btnImageIds.add(R.drawable.bg_main_btn_1);
        btnImageIds.add(R.drawable.bg_main_btn_2);
        btnImageIds.add(R.drawable.bg_main_btn_agri_shopper);
        btnImageIds.add(R.drawable.bg_main_btn_3);
        // Suffixes stop matching positions from here on: index 3 holds btn_3 but index 4 holds
        // btn_5, and btn_23 at index 10 comes before btn_16 at index 11. The list index, not the
        // suffix, is what lines a button up with its text entry.
        btnImageIds.add(R.drawable.bg_main_btn_5);
        btnImageIds.add(R.drawable.bg_main_btn_6);
        btnImageIds.add(R.drawable.bg_main_btn_7);
        btnImageIds.add(R.drawable.bg_main_btn_9);
        btnImageIds.add(R.drawable.bg_main_btn_11);
        // The only entry taken from the bg_allapps_ drawables rather than the bg_main_btn_ ones.
        btnImageIds.add(R.drawable.bg_allapps_main_btn_agri_bazaar);
        btnImageIds.add(R.drawable.bg_main_btn_23);
        btnImageIds.add(R.drawable.bg_main_btn_16);
        btnImageIds.add(R.drawable.bg_main_btn_17);
        btnImageIds.add(R.drawable.bg_main_btn_13);
        btnImageIds.add(R.drawable.bg_main_btn_14);
        btnImageIds.add(R.drawable.bg_main_btn_18);
        btnImageIds.add(R.drawable.bg_main_btn_20);
        return btnImageIds;
    }

    /**
     * Both branches add the same seventeen ids in the same order. An unknown languageSet returns
     * an empty list, so indexing it with positions taken from the seventeen-entry button list
     * would throw IndexOutOfBoundsException.
     */
    public static ArrayList<Integer> getHomePageButtonTextImageIds() {
        ArrayList<Integer> btnTextImageIds = new ArrayList<Integer>();
        if (languageSet == Constants.ENGLISH) {
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_1);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_2);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_agri_shopper);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_3);
            // Index 4 holds text_k_4, beside btn_5 in the image list. The _23 suffix sits at index
            // 11 here but at index 10 among the button images, so suffix numbers cannot be used to
            // pair the two lists.
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_4);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_5);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_6);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_7);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_8);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_agri_bazaar);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_9);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_23);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_10);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_11);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_12);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_13);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_14);
        } else if (languageSet == Constants.KANNADA) {
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_1);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_2);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_agri_shopper);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_3);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_4);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_5);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_6);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_7);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_8);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_agri_bazaar);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_9);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_23);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_10);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_11);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_12);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_13);
            btnTextImageIds.add(R.drawable.bg_main_btn_text_k_14);
        }


        return btnTextImageIds;

    }

    /**
     * Ten frames in suffix order 1 to 10, independent of languageSet; getFirstPageVideoAnimTime
     * returns ten values for a known language, one per frame position.
     */
    public static ArrayList<Integer> getFirstPageVideoImageIds() {
        ArrayList<Integer> videoImageIds = new ArrayList<Integer>();
        videoImageIds.add(R.drawable.bg_first_video_image_1);
        videoImageIds.add(R.drawable.bg_first_video_image_2);
        videoImageIds.add(R.drawable.bg_first_video_image_3);
        videoImageIds.add(R.drawable.bg_first_video_image_4);
        videoImageIds.add(R.drawable.bg_first_video_image_5);
        videoImageIds.add(R.drawable.bg_first_video_image_6);
        videoImageIds.add(R.drawable.bg_first_video_image_7);
        videoImageIds.add(R.drawable.bg_first_video_image_8);
        videoImageIds.add(R.drawable.bg_first_video_image_9);
        videoImageIds.add(R.drawable.bg_first_video_image_10);
        return videoImageIds;
    }

    /**
     * Returns ten ascending values from 0.0 for a known language, the same count as
     * getFirstPageVideoImageIds, so value i sits beside frame i. Changing the number of frames
     * without changing the number of values breaks that one-to-one pairing.
     */
    public static ArrayList<Float> getFirstPageVideoAnimTime() {
        ArrayList<Float> videoAnimTime = new ArrayList<Float>();
        if (languageSet == Constants.ENGLISH) {
            // The gaps between neighbours are 5, 5, 4, 4, 3, 6, 5, 7 and 4; for example index 3 at
            // 14.0 and index 4 at 18.0 are 4.0 apart. The final 43.0 has no value after it, so the
            // list does not state how long the last frame lasts.
            videoAnimTime.add(0.0f);
            videoAnimTime.add(5.0f);
            videoAnimTime.add(10.0f);
            videoAnimTime.add(14.0f);
            videoAnimTime.add(18.0f);
            videoAnimTime.add(21.0f);
            videoAnimTime.add(27.0f);
            videoAnimTime.add(32.0f);
            videoAnimTime.add(39.0f);
            videoAnimTime.add(43.0f);
        } else if (languageSet == Constants.KANNADA) {
            videoAnimTime.add(0.0f);
            videoAnimTime.add(5.0f);
            videoAnimTime.add(10.0f);
            videoAnimTime.add(14.0f);
            videoAnimTime.add(18.0f);
            videoAnimTime.add(21.0f);
            videoAnimTime.add(27.0f);
            videoAnimTime.add(32.0f);
            videoAnimTime.add(39.0f);
            videoAnimTime.add(43.0f);
        }

        return videoAnimTime;
    }

    /**
     * Returns a bare name with no path or extension. Both languages give the same name, and any
     * other languageSet leaves the empty string set at the start.
     */
    public static String getFirstPageVideoMusicFile() {
        String videoMusicFile = "";

        if (languageSet == Constants.ENGLISH) {
            videoMusicFile = "firstpagevideokannada";
        } else if (languageSet == Constants.KANNADA) {
            videoMusicFile = "firstpagevideokannada";
        }

        return videoMusicFile;


    }


    /////////////////////////////page 2//////////////////////////////
    public static ArrayList<Integer> getonePageButtonImageIds() {
        // A one-element list; getonePageButtonTextImageIds also returns one element for a known
        // language, so index 0 is the only position on this page.
        ArrayList<Integer> btnImageIds = new ArrayList<Integer>();
        btnImageIds.add(R.drawable.bg_second_btn_112);
        return btnImageIds;
    }

    /**
     * Both languages add the same single id. An unknown languageSet returns an empty list, so
     * reading index 0 would throw.
     */
    public static ArrayList<Integer> getonePageButtonTextImageIds() {
        ArrayList<Integer> btnTextImageIds = new ArrayList<Integer>();
        if (languageSet == Constants.ENGLISH) {
            btnTextImageIds.add(R.drawable.bg_second_btn_text_we_1);
        } else if (languageSet == Constants.KANNADA) {
            btnTextImageIds.add(R.drawable.bg_second_btn_text_we_1);
        }
        return btnTextImageIds;
    }

    /**
     * Four buttons. The second page video getters accept buttonPos 1 to 4, so counting this list
     * from 1 gives the positions they expect: index 0 corresponds to buttonPos 1 and index 3 to
     * buttonPos 4.
     */
    public static ArrayList<Integer> getSecondPageButtonImageIds() {
        ArrayList<Integer> btnImageIds = new ArrayList<Integer>();
        btnImageIds.add(R.drawable.bg_second_btn_1);
        btnImageIds.add(R.drawable.bg_second_btn_2);
        btnImageIds.add(R.drawable.bg_second_btn_3);
        // The fourth button reuses the home page's bg_main_btn_3 drawable rather than a
        // bg_second_btn_ one.
        btnImageIds.add(R.drawable.bg_main_btn_3);
        return btnImageIds;
    }

    /**
     * Four text ids per known language, matching the four button images by index; both branches
     * are identical and an unknown languageSet yields an empty list.
     */
    public static ArrayList<Integer> getSecondPageButtonTextImageIds() {
        ArrayList<Integer> btnTextImageIds = new ArrayList<Integer>();
        if (languageSet == Constants.ENGLISH) {
            btnTextImageIds.add(R.drawable.bg_second_btn_text_k_1);
            btnTextImageIds.add(R.drawable.bg_second_btn_text_k_2);
            btnTextImageIds.add(R.drawable.bg_second_btn_text_k_3);
            btnTextImageIds.add(R.drawable.bg_second_btn_text_k_4);
        } else if (languageSet == Constants.KANNADA) {
            btnTextImageIds.add(R.drawable.bg_second_btn_text_k_1);
            btnTextImageIds.add(R.drawable.bg_second_btn_text_k_2);
            btnTextImageIds.add(R.drawable.bg_second_btn_text_k_3);
            btnTextImageIds.add(R.drawable.bg_second_btn_text_k_4);
        }
        return btnTextImageIds;
    }

    /**
     * Two ids with no page or language parameter. The first, bg_seventh_btn_7, is the same
     * drawable as index 6 of getSeventhPageButtonImageIds. getTextImageIds supplies two entries to
     * sit beside these by index.
     */
    public static ArrayList<Integer> getButtonImageIds() {
        ArrayList<Integer> BtnImageIds = new ArrayList<Integer>();
        BtnImageIds.add(R.drawable.bg_seventh_btn_7);
        BtnImageIds.add(R.drawable.bg_seventh_btn_110);
        return BtnImageIds;
    }

    /**
     * Two text ids for either known language, matching the two entries of getButtonImageIds; an
     * unknown languageSet gives an empty list.
     */
    public static ArrayList<Integer> getTextImageIds() {
        ArrayList<Integer> TextImageIds = new ArrayList<Integer>();
        if (languageSet == Constants.ENGLISH) {
            TextImageIds.add(R.drawable.bg_text_k_1);
            TextImageIds.add(R.drawable.bg_text_k_2);
        } else if (languageSet == Constants.KANNADA) {
            TextImageIds.add(R.drawable.bg_text_k_1);
            TextImageIds.add(R.drawable.bg_text_k_2);
        }
        return TextImageIds;
    }

    /**
     * Picks a frame list by 1-based buttonPos 1 to 4; any other value, including 0, matches no
     * case and returns the empty list. The lengths are 9, 8, 16 and 12, each equal to the count
     * getSecondPageVideoAnimTime returns for the same position. A drawable may appear more than
     * once so that a frame comes back: case 3 repeats 3_1, 3_2, 3_10 and 3_11, and case 4 repeats
     * 4_3.
     */
    public static ArrayList<Integer> getSecondPageVideoImageIds(int buttonPos) {
        ArrayList<Integer> videoImageIds = new ArrayList<Integer>();
        switch (buttonPos) {
            case 1:
                videoImageIds.add(R.drawable.bg_second_video_image_1_1);
                videoImageIds.add(R.drawable.bg_second_video_image_1_2);
                videoImageIds.add(R.drawable.bg_second_video_image_1_3);
                videoImageIds.add(R.drawable.bg_second_video_image_1_4);
                videoImageIds.add(R.drawable.bg_second_video_image_1_5);
                videoImageIds.add(R.drawable.bg_second_video_image_1_6);
                videoImageIds.add(R.drawable.bg_second_video_image_1_7);
                videoImageIds.add(R.drawable.bg_second_video_image_1_8);
                videoImageIds.add(R.drawable.bg_second_video_image_1_9);
                break;

            case 2:
                // second page button 2
                videoImageIds.add(R.drawable.bg_second_video_image_2_1);
                videoImageIds.add(R.drawable.bg_second_video_image_2_2);
                videoImageIds.add(R.drawable.bg_second_video_image_2_3);
                videoImageIds.add(R.drawable.bg_second_video_image_2_4);
                videoImageIds.add(R.drawable.bg_second_video_image_2_5);
                videoImageIds.add(R.drawable.bg_second_video_image_2_6);
                videoImageIds.add(R.drawable.bg_second_video_image_2_7);
                videoImageIds.add(R.drawable.bg_second_video_image_2_8);
                break;

            case 3:
                // second page button 3
                videoImageIds.add(R.drawable.bg_second_video_image_3_1);
                videoImageIds.add(R.drawable.bg_second_video_image_3_2);
                videoImageIds.add(R.drawable.bg_second_video_image_3_3);
                videoImageIds.add(R.drawable.bg_second_video_image_3_4);
                videoImageIds.add(R.drawable.bg_second_video_image_3_5);
                videoImageIds.add(R.drawable.bg_second_video_image_3_6);
                videoImageIds.add(R.drawable.bg_second_video_image_3_7);
                // Index 7 reuses 3_1 and index 11 reuses 3_2. Their times for this position are
                // 39.0 and 95.0, so only the picture repeats, not its place in the timeline. No
                // 3_8, 3_12, 3_13 or 3_14 drawable is used.
                videoImageIds.add(R.drawable.bg_second_video_image_3_1);
                videoImageIds.add(R.drawable.bg_second_video_image_3_9);
                videoImageIds.add(R.drawable.bg_second_video_image_3_10);
                videoImageIds.add(R.drawable.bg_second_video_image_3_11);
                videoImageIds.add(R.drawable.bg_second_video_image_3_2);
                videoImageIds.add(R.drawable.bg_second_video_image_3_10);
                videoImageIds.add(R.drawable.bg_second_video_image_3_11);
                videoImageIds.add(R.drawable.bg_second_video_image_3_15);
                videoImageIds.add(R.drawable.bg_second_video_image_3_16);
                break;

            case 4:
                // second page button 4
                videoImageIds.add(R.drawable.bg_second_video_image_4_1);
                videoImageIds.add(R.drawable.bg_second_video_image_4_2);
                videoImageIds.add(R.drawable.bg_second_video_image_4_3);
                videoImageIds.add(R.drawable.bg_second_video_image_4_4);
                videoImageIds.add(R.drawable.bg_second_video_image_4_5);
                videoImageIds.add(R.drawable.bg_second_video_image_4_6);
                // There is no 4_7 here; the list jumps from 4_6 to 4_8, so from index 6 on each
                // entry is one position behind its suffix (index 6 holds 4_8).
                videoImageIds.add(R.drawable.bg_second_video_image_4_8);
                videoImageIds.add(R.drawable.bg_second_video_image_4_9);
                videoImageIds.add(R.drawable.bg_second_video_image_4_10);
                videoImageIds.add(R.drawable.bg_second_video_image_4_11);
                videoImageIds.add(R.drawable.bg_second_video_image_4_12);
                // The twelfth frame returns to 4_3 and sits beside the value 119.0 for this
                // position.
                videoImageIds.add(R.drawable.bg_second_video_image_4_3);
                break;
        }



        return videoImageIds;
    }

    /**
     * Selection works in two steps: languageSet picks the branch, then buttonPos 1 to 4 picks the
     * list, and a miss at either step returns an empty list. Each list starts at 0.0, rises
     * strictly, and has the same length as the frame list for that position (9, 8, 16 and 12). The
     * two branches hold the same numbers, so editing only one makes the languages diverge.
     */
    public static ArrayList<Float> getSecondPageVideoAnimTime(int buttonPos) {
        ArrayList<Float> videoAnimTime = new ArrayList<Float>();
        if (languageSet == Constants.ENGLISH) {
            switch (buttonPos) {
                case 1:
                    // Nine values for nine frames, with gaps 5, 11, 9, 13, 12, 9, 8 and 9; the
                    // largest step is 25.0 to 38.0.
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(5.0f);
                    videoAnimTime.add(16.0f);
                    videoAnimTime.add(25.0f);
                    videoAnimTime.add(38.0f);
                    videoAnimTime.add(50.0f);
                    videoAnimTime.add(59.0f);
                    videoAnimTime.add(67.0f);
                    videoAnimTime.add(76.0f);
                    break;

                case 2:
                    // Eight values for eight frames. The gaps are 6, 4, 2.7, 9.3, 7, 8 and 18, so
                    // the step from 37.0 to 55.0 is the longest.
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(6.0f);
                    videoAnimTime.add(10.0f);
                    // The one fractional value in this case: with 10.0 before it and 22.0 after
                    // it, index 2 gets a gap of 2.7 and index 3 a gap of 9.3.
                    videoAnimTime.add(12.7f);
                    videoAnimTime.add(22.0f);
                    videoAnimTime.add(29.0f);
                    videoAnimTime.add(37.0f);
                    videoAnimTime.add(55.0f);
                    break;

                case 3:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(6.0f);
                    videoAnimTime.add(10.0f);
                    // 15.1 gives index 2 a gap of 5.1 from 10.0 and index 3 a gap of 4.9 up to
                    // 20.0.
                    videoAnimTime.add(15.1f);
                    videoAnimTime.add(20.0f);
                    videoAnimTime.add(29.0f);
                    videoAnimTime.add(34.0f);
                    videoAnimTime.add(39.0f);
                    videoAnimTime.add(56.0f);
                    videoAnimTime.add(66.0f);
                    // In case 3 the gaps vary widely. For example, 66.0 to 84.0 holds one frame
                    // for 18 units while 95.0 to 100.0 holds a later one for 5.
                    videoAnimTime.add(84.0f);
                    videoAnimTime.add(95.0f);
                    videoAnimTime.add(100.0f);
                    videoAnimTime.add(109.0f);
                    videoAnimTime.add(125.0f);
                    videoAnimTime.add(133.0f);
                    break;

                case 4:
                    // Twelve values for twelve frames. The gaps range from 2.0 (85.0 to 87.0) up
                    // to 25.0 (87.0 to 112.0), and the last step, 112.0 to 119.0, is 7.0.
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(8.0f);
                    videoAnimTime.add(22.0f);
                    videoAnimTime.add(39.0f);
                    videoAnimTime.add(53.0f);
                    videoAnimTime.add(65.0f);
                    videoAnimTime.add(73.0f);
                    videoAnimTime.add(79.0f);
                    videoAnimTime.add(85.0f);
                    videoAnimTime.add(87.0f);
                    videoAnimTime.add(112.0f);
                    videoAnimTime.add(119.0f);
                    break;
            }
        } else if (languageSet == Constants.KANNADA) {
            // Repeats the ENGLISH lists value for value and case for case.
            switch (buttonPos) {
                case 1:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(5.0f);
                    videoAnimTime.add(16.0f);
                    videoAnimTime.add(25.0f);
                    videoAnimTime.add(38.0f);
                    videoAnimTime.add(50.0f);
                    videoAnimTime.add(59.0f);
                    videoAnimTime.add(67.0f);
                    videoAnimTime.add(76.0f);
                    break;

                case 2:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(6.0f);
                    videoAnimTime.add(10.0f);
                    videoAnimTime.add(12.7f);
                    videoAnimTime.add(22.0f);
                    videoAnimTime.add(29.0f);
                    videoAnimTime.add(37.0f);
                    videoAnimTime.add(55.0f);
                    break;

                case 3:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(6.0f);
                    videoAnimTime.add(10.0f);
                    videoAnimTime.add(15.1f);
                    videoAnimTime.add(20.0f);
                    videoAnimTime.add(29.0f);
                    videoAnimTime.add(34.0f);
                    videoAnimTime.add(39.0f);
                    videoAnimTime.add(56.0f);
                    videoAnimTime.add(66.0f);
                    videoAnimTime.add(84.0f);
                    videoAnimTime.add(95.0f);
                    videoAnimTime.add(100.0f);
                    videoAnimTime.add(109.0f);
                    videoAnimTime.add(125.0f);
                    videoAnimTime.add(133.0f);
                    break;

                case 4:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(8.0f);
                    videoAnimTime.add(22.0f);
                    videoAnimTime.add(39.0f);
                    videoAnimTime.add(53.0f);
                    videoAnimTime.add(65.0f);
                    videoAnimTime.add(73.0f);
                    videoAnimTime.add(79.0f);
                    videoAnimTime.add(85.0f);
                    videoAnimTime.add(87.0f);
                    videoAnimTime.add(112.0f);
                    videoAnimTime.add(119.0f);
                    break;
            }
        }

        return videoAnimTime;
    }

    /**
     * Both branches map positions 1 to 4 to four names that differ only in the digit after
     * secondpage. A position outside 1 to 4 or an unknown languageSet returns the empty string.
     */
    public static String getSecondPageVideoMusicFile(int buttonPos) {
        String videoMusicFile = "";
        if (languageSet == Constants.ENGLISH) {
            switch (buttonPos) {
                case 1:
                    videoMusicFile = "secondpage1videokannada";
                    break;
                case 2:
                    videoMusicFile = "secondpage2videokannada";
                    break;
                case 3:
                    videoMusicFile = "secondpage3videokannada";
                    break;
                case 4:
                    videoMusicFile = "secondpage4videokannada";
                    break;
            }
        } else if (languageSet == Constants.KANNADA) {
            switch (buttonPos) {
                case 1:
                    videoMusicFile = "secondpage1videokannada";
                    break;
                case 2:
                    videoMusicFile = "secondpage2videokannada";
                    break;
                case 3:
                    videoMusicFile = "secondpage3videokannada";
                    break;
                case 4:
                    videoMusicFile = "secondpage4videokannada";
                    break;
            }
        }

        return videoMusicFile;
    }

    /////////////////////////////page 3/////////////////////////////////////////////
    public static ArrayList<Integer> getThirdPageButtonImageIds() {
        // Three buttons, but getThirdPageVideoImageIds, getThirdPageVideoAnimTime and
        // getThirdPageVideoMusicFile only have cases for buttonPos 1 and 2, so position 3 gets an
        // empty list or empty string from them.
        ArrayList<Integer> btnImageIds = new ArrayList<Integer>();
        btnImageIds.add(R.drawable.bg_third_btn_1);
        btnImageIds.add(R.drawable.bg_third_btn_2);
        btnImageIds.add(R.drawable.bg_third_btn_3);
        return btnImageIds;
    }

    /**
     * Three text ids, the same for both languages, lining up by index with the three button
     * images; an unknown languageSet yields an empty list.
     */
    public static ArrayList<Integer> getThirdPageButtonTextImageIds() {
        ArrayList<Integer> btnTextImageIds = new ArrayList<Integer>();
        if (languageSet == Constants.ENGLISH) {
            btnTextImageIds.add(R.drawable.bg_third_btn_text_k_1);
            btnTextImageIds.add(R.drawable.bg_third_btn_text_k_2);
            btnTextImageIds.add(R.drawable.bg_third_btn_text_k_3);
        } else if (languageSet == Constants.KANNADA) {
            btnTextImageIds.add(R.drawable.bg_third_btn_text_k_1);
            btnTextImageIds.add(R.drawable.bg_third_btn_text_k_2);
            btnTextImageIds.add(R.drawable.bg_third_btn_text_k_3);
        }
        return btnTextImageIds;
    }

    /**
     * Case 1 has two frames and case 2 has four, matching the two and four values of
     * getThirdPageVideoAnimTime. Any other buttonPos, including 3, returns an empty list.
     */
    public static ArrayList<Integer> getThirdPageVideoImageIds(int buttonPos) {
        ArrayList<Integer> videoImageIds = new ArrayList<Integer>();
        switch (buttonPos) {
            case 1:
                videoImageIds.add(R.drawable.bg_third_video_image_1_1);
                videoImageIds.add(R.drawable.bg_third_video_image_1_2);
                break;
            case 2:
                videoImageIds.add(R.drawable.bg_third_video_image_2_1);
                videoImageIds.add(R.drawable.bg_third_video_image_2_2);
                videoImageIds.add(R.drawable.bg_third_video_image_2_3);
                videoImageIds.add(R.drawable.bg_third_video_image_2_4);
                break;
        }
        return videoImageIds;
    }

    /**
     * Case 1 holds only 0.0 and 31.0, a single 31.0 gap for its two frames. Case 2 steps through
     * 0.0, 8.0, 16.0 and 25.0, giving gaps of 8, 8 and 9.
     */
    public static ArrayList<Float> getThirdPageVideoAnimTime(int buttonPos) {
        ArrayList<Float> videoAnimTime = new ArrayList<Float>();
        if (languageSet == Constants.ENGLISH) {
            switch (buttonPos) {
                case 1:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(31.0f);
                    break;
                case 2:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(8.0f);
                    videoAnimTime.add(16.0f);
                    videoAnimTime.add(25.0f);
                    break;
            }
        } else if (languageSet == Constants.KANNADA) {
            switch (buttonPos) {
                case 1:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(31.0f);
                    break;
                case 2:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(8.0f);
                    videoAnimTime.add(16.0f);
                    videoAnimTime.add(25.0f);
                    break;
            }
        }

        return videoAnimTime;
    }

    /**
     * Position 1 and position 2 map to two names that differ only in their digit, the same under
     * both languages. Other positions or an unknown languageSet return the empty string.
     */
    public static String getThirdPageVideoMusicFile(int buttonPos) {
        String videoMusicFile = "";
        if (languageSet == Constants.ENGLISH) {
            switch (buttonPos) {
                case 1:
                    videoMusicFile = "thirdpage1videokannada";
                    break;
                case 2:
                    videoMusicFile = "thirdpage2videokannada";
                    break;
            }
        } else if (languageSet == Constants.KANNADA) {
            switch (buttonPos) {
                case 1:
                    videoMusicFile = "thirdpage1videokannada";
                    break;
                case 2:
                    videoMusicFile = "thirdpage2videokannada";
                    break;
            }
        }

        return videoMusicFile;
    }




    ////////////////////////////page 5////////////////////////////////

    public static int getFifthPageTableImageId() {
        // Starts with bg_fifth_table_k. The ENGLISH branch assigns nothing and so keeps that
        // value, and KANNADA assigns the same id, so every languageSet, known or not, yields this
        // one drawable.
        int tableImageId = R.drawable.bg_fifth_table_k;
        if (languageSet == Constants.ENGLISH) {

        } else if (languageSet == Constants.KANNADA) {
            tableImageId = R.drawable.bg_fifth_table_k;
        }

        return tableImageId;

    }
    ////////////////////////////page 7 ////////////////////////////////

    public static ArrayList<Integer> getSeventhPageButtonImageIds() {
        // Eleven ids in suffix order, so index i holds bg_seventh_btn_(i+1). The seventh page
        // video getters accept buttonPos 1 to 11, so this list counted from 1 gives their
        // positions.
        ArrayList<Integer> btnImageIds = new ArrayList<Integer>();
        btnImageIds.add(R.drawable.bg_seventh_btn_1);
        btnImageIds.add(R.drawable.bg_seventh_btn_2);
        btnImageIds.add(R.drawable.bg_seventh_btn_3);
        btnImageIds.add(R.drawable.bg_seventh_btn_4);
        btnImageIds.add(R.drawable.bg_seventh_btn_5);
        btnImageIds.add(R.drawable.bg_seventh_btn_6);
        btnImageIds.add(R.drawable.bg_seventh_btn_7);
        btnImageIds.add(R.drawable.bg_seventh_btn_8);
        btnImageIds.add(R.drawable.bg_seventh_btn_9);
        btnImageIds.add(R.drawable.bg_seventh_btn_10);
        btnImageIds.add(R.drawable.bg_seventh_btn_11);

        return btnImageIds;
    }

    /**
     * Eleven text ids, identical for both languages and in the same suffix order as the button
     * images; an unknown languageSet yields an empty list.
     */
    public static ArrayList<Integer> getSeventhPageButtonTextImageIds() {
        ArrayList<Integer> btnTextImageIds = new ArrayList<Integer>();
        if (languageSet == Constants.ENGLISH) {
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_1);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_2);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_3);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_4);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_5);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_6);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_7);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_8);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_9);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_10);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_11);
        } else if (languageSet == Constants.KANNADA) {
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_1);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_2);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_3);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_4);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_5);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_6);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_7);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_8);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_9);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_10);
            btnTextImageIds.add(R.drawable.bg_seventh_btn_text_k_11);
        }
        return btnTextImageIds;
    }

    /**
     * buttonPos runs 1 to 11 and is 1-based. Frame counts per case are 7, 6, 10, 6, 6, 4, 3, 6, 5,
     * 5 and 7, equal to the counts in getSeventhPageVideoAnimTime except case 11, which has 8 times.
     */
    public static ArrayList<Integer> getSeventhPageVideoImageIds(int buttonPos) {
        // Frames may repeat within a case: case 4 shows 4_4 at indexes 1 and 4, case 5 returns to
        // 5_2, and case 6 returns to 6_1. A buttonPos with no case returns an empty list.
        ArrayList<Integer> videoImageIds = new ArrayList<Integer>();

        switch (buttonPos) {
            case 1:
                videoImageIds.add(R.drawable.bg_seventh_video_image_1_1);
                videoImageIds.add(R.drawable.bg_seventh_video_image_1_2);
                videoImageIds.add(R.drawable.bg_seventh_video_image_1_3);
                videoImageIds.add(R.drawable.bg_seventh_video_image_1_4);
                videoImageIds.add(R.drawable.bg_seventh_video_image_1_5);
                videoImageIds.add(R.drawable.bg_seventh_video_image_1_6);
                // 1_1 both opens and closes case 1; in getSeventhPageVideoAnimTime the matching
                // positions hold 0.0 and 51.0.
                videoImageIds.add(R.drawable.bg_seventh_video_image_1_1);
                break;

            case 2:
                videoImageIds.add(R.drawable.bg_seventh_video_image_2_1);
                videoImageIds.add(R.drawable.bg_seventh_video_image_2_2);
                videoImageIds.add(R.drawable.bg_seventh_video_image_2_3);
                videoImageIds.add(R.drawable.bg_seventh_video_image_2_4);
                videoImageIds.add(R.drawable.bg_seventh_video_image_2_5);
                videoImageIds.add(R.drawable.bg_seventh_video_image_2_6);
                break;

            case 3:
                videoImageIds.add(R.drawable.bg_seventh_video_image_3_1);
                videoImageIds.add(R.drawable.bg_seventh_video_image_3_2);
                videoImageIds.add(R.drawable.bg_seventh_video_image_3_3);
                videoImageIds.add(R.drawable.bg_seventh_video_image_3_4);
                videoImageIds.add(R.drawable.bg_seventh_video_image_3_5);
                videoImageIds.add(R.drawable.bg_seventh_video_image_3_6);
                videoImageIds.add(R.drawable.bg_seventh_video_image_3_7);
                videoImageIds.add(R.drawable.bg_seventh_video_image_3_8);
                videoImageIds.add(R.drawable.bg_seventh_video_image_3_9);
                videoImageIds.add(R.drawable.bg_seventh_video_image_3_10);
                break;
            case 4:

                videoImageIds.add(R.drawable.bg_seventh_video_image_4_1);
                // 4_4 comes before 4_2 and 4_3, so the order in which frames appear is set by this
                // list, not by the suffixes.
                videoImageIds.add(R.drawable.bg_seventh_video_image_4_4);
                videoImageIds.add(R.drawable.bg_seventh_video_image_4_2);
                videoImageIds.add(R.drawable.bg_seventh_video_image_4_3);
                videoImageIds.add(R.drawable.bg_seventh_video_image_4_4);
                videoImageIds.add(R.drawable.bg_seventh_video_image_4_5);
                break;

            case 5:
                videoImageIds.add(R.drawable.bg_seventh_video_image_5_1);
                videoImageIds.add(R.drawable.bg_seventh_video_image_5_2);
                videoImageIds.add(R.drawable.bg_seventh_video_image_5_3);
                videoImageIds.add(R.drawable.bg_seventh_video_image_5_4);
                videoImageIds.add(R.drawable.bg_seventh_video_image_5_5);
                // 5_2 comes back as the sixth frame, beside the value 38.0, only 3.0 after the
                // fifth frame's 35.0.
                videoImageIds.add(R.drawable.bg_seventh_video_image_5_2);
                break;

            case 6:

                videoImageIds.add(R.drawable.bg_seventh_video_image_6_1);
                videoImageIds.add(R.drawable.bg_seventh_video_image_6_2);
                // 6_1 comes back at index 2, between 6_2 and 6_3; case 6 places it at 14.0.
                videoImageIds.add(R.drawable.bg_seventh_video_image_6_1);
                videoImageIds.add(R.drawable.bg_seventh_video_image_6_3);
                break;

            case 7:
                videoImageIds.add(R.drawable.bg_seventh_video_image_7_1);
                videoImageIds.add(R.drawable.bg_seventh_video_image_7_2);
                videoImageIds.add(R.drawable.bg_seventh_video_image_7_3);
                break;

            case 8:
                videoImageIds.add(R.drawable.bg_seventh_video_image_8_1);
                videoImageIds.add(R.drawable.bg_seventh_video_image_8_2);
                videoImageIds.add(R.drawable.bg_seventh_video_image_8_3);
                videoImageIds.add(R.drawable.bg_seventh_video_image_8_4);
                videoImageIds.add(R.drawable.bg_seventh_video_image_8_5);
                videoImageIds.add(R.drawable.bg_seventh_video_image_8_6);
                break;

            case 9:

                videoImageIds.add(R.drawable.bg_seventh_video_image_9_1);
                videoImageIds.add(R.drawable.bg_seventh_video_image_9_2);
                videoImageIds.add(R.drawable.bg_seventh_video_image_9_3);
                videoImageIds.add(R.drawable.bg_seventh_video_image_9_4);
                videoImageIds.add(R.drawable.bg_seventh_video_image_9_5);
                break;

            case 10:
                videoImageIds.add(R.drawable.bg_seventh_video_image_10_1);
                videoImageIds.add(R.drawable.bg_seventh_video_image_10_2);
                videoImageIds.add(R.drawable.bg_seventh_video_image_10_3);
                videoImageIds.add(R.drawable.bg_seventh_video_image_10_4);
                videoImageIds.add(R.drawable.bg_seventh_video_image_10_5);
                break;

            case 11:
                videoImageIds.add(R.drawable.bg_seventh_video_image_11_1);
                videoImageIds.add(R.drawable.bg_seventh_video_image_11_2);
                videoImageIds.add(R.drawable.bg_seventh_video_image_11_3);
                videoImageIds.add(R.drawable.bg_seventh_video_image_11_4);
                videoImageIds.add(R.drawable.bg_seventh_video_image_11_5);
                videoImageIds.add(R.drawable.bg_seventh_video_image_11_6);
                videoImageIds.add(R.drawable.bg_seventh_video_image_11_7);
                break;
        }
        return videoImageIds;
    }

    /**
     * languageSet picks the branch and buttonPos 1 to 11 picks an ascending list starting at 0.0;
     * a miss at either step returns an empty list. Literals with a leading zero such as 07.0f are
     * ordinary decimal floats equal to 7.0f, because only Java integer literals read a leading 0
     * as octal.
     */
    public static ArrayList<Float> getSeventhPageVideoAnimTime(int buttonPos) {
        ArrayList<Float> videoAnimTime = new ArrayList<Float>();
        if (languageSet == Constants.ENGLISH) {
            switch (buttonPos) {
                case 1:
                    videoAnimTime.add(00.0f);
                    videoAnimTime.add(07.0f);
                    videoAnimTime.add(16.0f);
                    videoAnimTime.add(22.0f);
                    videoAnimTime.add(36.0f);
                    videoAnimTime.add(46.0f);
                    videoAnimTime.add(51.0f);
                    break;
                case 2:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(06.0f);
                    videoAnimTime.add(13.0f);
                    videoAnimTime.add(24.0f);
                    videoAnimTime.add(27.0f);
                    videoAnimTime.add(37.0f);
                    break;
                case 3:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(06.0f);
                    videoAnimTime.add(11.0f);
                    videoAnimTime.add(14.0f);
                    videoAnimTime.add(20.0f);
                    videoAnimTime.add(23.0f);
                    videoAnimTime.add(27.0f);
                    videoAnimTime.add(30.0f);
                    videoAnimTime.add(35.0f);
                    videoAnimTime.add(40.0f);
                    break;
                case 4:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(07.0f);
                    videoAnimTime.add(14.0f);
                    videoAnimTime.add(18.0f);
                    videoAnimTime.add(25.0f);
                    videoAnimTime.add(34.0f);
                    break;
                case 5:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(8.0f);
                    videoAnimTime.add(15.0f);
                    videoAnimTime.add(26.0f);
                    videoAnimTime.add(35.0f);
                    videoAnimTime.add(38.0f);
                    break;
                case 6:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(7.0f);
                    videoAnimTime.add(14.0f);
                    videoAnimTime.add(25.0f);
                    break;
                case 7:
                    videoAnimTime.add(0.0f);
                    // Three values spaced evenly 10.0 apart for the three frames of case 7.
                    videoAnimTime.add(10.0f);
                    videoAnimTime.add(20.0f);
                    break;
                case 8:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(10.0f);
                    videoAnimTime.add(16.0f);
                    videoAnimTime.add(22.0f);
                    // The gaps in case 8 are 10, 6, 6, 12 and 9, ending at 43.0 for its sixth
                    // frame.
                    videoAnimTime.add(34.0f);
                    videoAnimTime.add(43.0f);
                    break;
                case 9:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(10.0f);
                    videoAnimTime.add(21.0f);
                    videoAnimTime.add(24.0f);
                    videoAnimTime.add(27.0f);
                    break;
                case 10:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(11.0f);
                    videoAnimTime.add(14.0f);
                    videoAnimTime.add(24.0f);
                    videoAnimTime.add(28.0f);
                    break;
                case 11:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(7.0f);
                    videoAnimTime.add(13.0f);
                    videoAnimTime.add(17.0f);
                    videoAnimTime.add(20.0f);
                    videoAnimTime.add(24.0f);
                    videoAnimTime.add(26.0f);
                    // This eighth time, 66.0, has no frame: case 11 has only 7 frames, so the
                    // player stops after the one shown at 26.0.
                    videoAnimTime.add(66.0f);
                    break;
            }
        } else if (languageSet == Constants.KANNADA) {
            // Same values as the ENGLISH branch for all eleven cases.
            switch (buttonPos) {
                case 1:
                    videoAnimTime.add(00.0f);
                    videoAnimTime.add(07.0f);
                    videoAnimTime.add(16.0f);
                    videoAnimTime.add(22.0f);
                    videoAnimTime.add(36.0f);
                    videoAnimTime.add(46.0f);
                    videoAnimTime.add(51.0f);
                    break;
                case 2:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(06.0f);
                    videoAnimTime.add(13.0f);
                    videoAnimTime.add(24.0f);
                    videoAnimTime.add(27.0f);
                    videoAnimTime.add(37.0f);
                    break;
                case 3:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(06.0f);
                    videoAnimTime.add(11.0f);
                    videoAnimTime.add(14.0f);
                    videoAnimTime.add(20.0f);
                    videoAnimTime.add(23.0f);
                    videoAnimTime.add(27.0f);
                    videoAnimTime.add(30.0f);
                    videoAnimTime.add(35.0f);
                    videoAnimTime.add(40.0f);
                    break;
                case 4:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(07.0f);
                    videoAnimTime.add(14.0f);
                    videoAnimTime.add(18.0f);
                    videoAnimTime.add(25.0f);
                    videoAnimTime.add(34.0f);
                    break;
                case 5:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(8.0f);
                    videoAnimTime.add(15.0f);
                    videoAnimTime.add(26.0f);
                    videoAnimTime.add(35.0f);
                    videoAnimTime.add(38.0f);
                    break;
                case 6:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(7.0f);
                    videoAnimTime.add(14.0f);
                    videoAnimTime.add(25.0f);
                    break;
                case 7:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(10.0f);
                    videoAnimTime.add(20.0f);
                    break;
                case 8:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(10.0f);
                    videoAnimTime.add(16.0f);
                    videoAnimTime.add(22.0f);
                    videoAnimTime.add(34.0f);
                    videoAnimTime.add(43.0f);
                    break;
                case 9:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(10.0f);
                    videoAnimTime.add(21.0f);
                    videoAnimTime.add(24.0f);
                    videoAnimTime.add(27.0f);
                    break;
                case 10:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(11.0f);
                    videoAnimTime.add(14.0f);
                    videoAnimTime.add(24.0f);
                    videoAnimTime.add(28.0f);
                    break;
                case 11:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(7.0f);
                    videoAnimTime.add(13.0f);
                    videoAnimTime.add(17.0f);
                    videoAnimTime.add(20.0f);
                    videoAnimTime.add(24.0f);
                    videoAnimTime.add(26.0f);
                    videoAnimTime.add(66.0f);
                    break;
            }
        }
        return videoAnimTime;
    }

    /**
     * Maps positions 1 to 11 to eleven names that differ only in the number after seventhpage,
     * identically in both branches. Other positions or an unknown languageSet leave the empty
     * string.
     */
    public static String getSeventhPageVideoMusicFile(int buttonPos) {
        String videoMusicFile = "";
        if (languageSet == Constants.ENGLISH) {
            switch (buttonPos) {
                case 1:
                    videoMusicFile = "seventhpage1videokannada";
                    break;
                case 2:
                    videoMusicFile = "seventhpage2videokannada";
                    break;
                case 3:
                    videoMusicFile = "seventhpage3videokannada";
                    break;
                case 4:
                    videoMusicFile = "seventhpage4videokannada";
                    break;
                case 5:
                    videoMusicFile = "seventhpage5videokannada";
                    break;
                case 6:
                    videoMusicFile = "seventhpage6videokannada";
                    break;
                case 7:
                    videoMusicFile = "seventhpage7videokannada";
                    break;
                case 8:
                    videoMusicFile = "seventhpage8videokannada";
                    break;
                case 9:
                    videoMusicFile = "seventhpage9videokannada";
                    break;
                case 10:
                    videoMusicFile = "seventhpage10videokannada";
                    break;
                case 11:
                    videoMusicFile = "seventhpage11videokannada";
                    break;

            }
        } else if (languageSet == Constants.KANNADA) {
            switch (buttonPos) {
                case 1:
                    videoMusicFile = "seventhpage1videokannada";
                    break;
                case 2:
                    videoMusicFile = "seventhpage2videokannada";
                    break;
                case 3:
                    videoMusicFile = "seventhpage3videokannada";
                    break;
                case 4:
                    videoMusicFile = "seventhpage4videokannada";
                    break;
                case 5:
                    videoMusicFile = "seventhpage5videokannada";
                    break;
                case 6:
                    videoMusicFile = "seventhpage6videokannada";
                    break;
                case 7:
                    videoMusicFile = "seventhpage7videokannada";
                    break;
                case 8:
                    videoMusicFile = "seventhpage8videokannada";
                    break;
                case 9:
                    videoMusicFile = "seventhpage9videokannada";
                    break;
                case 10:
                    videoMusicFile = "seventhpage10videokannada";
                    break;
                case 11:
                    videoMusicFile = "seventhpage11videokannada";
                    break;

            }
        }
        return videoMusicFile;
    }


/////////////////////////////page 9///////////////////////////////////////////


    public static ArrayList<Integer> getNinthPageButtonImageIds() {
        // Fifteen ids whose suffixes run 1 to 12 and then 14, 15 and 16, skipping 13, so index 12
        // holds bg_ninth_btn_14. The ninth page video getters accept buttonPos 1 to 15, which this
        // list matches when counted from 1.
        ArrayList<Integer> btnImageIds = new ArrayList<Integer>();
        btnImageIds.add(R.drawable.bg_ninth_btn_1);
        btnImageIds.add(R.drawable.bg_ninth_btn_2);
        btnImageIds.add(R.drawable.bg_ninth_btn_3);
        btnImageIds.add(R.drawable.bg_ninth_btn_4);
        btnImageIds.add(R.drawable.bg_ninth_btn_5);
        btnImageIds.add(R.drawable.bg_ninth_btn_6);
        btnImageIds.add(R.drawable.bg_ninth_btn_7);
        btnImageIds.add(R.drawable.bg_ninth_btn_8);
        btnImageIds.add(R.drawable.bg_ninth_btn_9);
        btnImageIds.add(R.drawable.bg_ninth_btn_10);
        btnImageIds.add(R.drawable.bg_ninth_btn_11);
        btnImageIds.add(R.drawable.bg_ninth_btn_12);
        btnImageIds.add(R.drawable.bg_ninth_btn_14);
        btnImageIds.add(R.drawable.bg_ninth_btn_15);
        btnImageIds.add(R.drawable.bg_ninth_btn_16);
        return btnImageIds;
    }

    /**
     * Fifteen text ids with the same skip of suffix 13, so index 12 holds bg_ninth_btn_text_k_14;
     * both languages add the same ids.
     */
    public static ArrayList<Integer> getNinthPageButtonTextImageIds() {
        ArrayList<Integer> btnTextImageIds = new ArrayList<Integer>();
        if (languageSet == Constants.ENGLISH) {
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_1);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_2);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_3);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_4);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_5);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_6);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_7);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_8);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_9);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_10);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_11);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_12);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_14);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_15);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_16);
        } else if (languageSet == Constants.KANNADA) {
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_1);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_2);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_3);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_4);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_5);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_6);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_7);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_8);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_9);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_10);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_11);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_12);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_14);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_15);
            btnTextImageIds.add(R.drawable.bg_ninth_btn_text_k_16);
        }
        return btnTextImageIds;
    }

    /**
     * Each case holds 5 to 13 frames and often goes back to an earlier drawable: case 1 shows 1_1
     * at indexes 0, 2 and 5, and case 4 moves back and forth among 4_1, 4_4 and 4_3. Positions
     * outside 1 to 15 return an empty list.
     */
    public static ArrayList<Integer> getNinthPageVideoImageIds(int buttonPos) {
        ArrayList<Integer> videoImageIds = new ArrayList<Integer>();
        switch (buttonPos) {
            case 1:
                videoImageIds.add(R.drawable.bg_ninth_video_image_1_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_1_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_1_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_1_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_1_5);
                videoImageIds.add(R.drawable.bg_ninth_video_image_1_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_1_7);
                videoImageIds.add(R.drawable.bg_ninth_video_image_1_5);
                videoImageIds.add(R.drawable.bg_ninth_video_image_1_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_1_10);
                videoImageIds.add(R.drawable.bg_ninth_video_image_1_11);
                break;

            case 2:

                // Case 2 shows 2_1 at indexes 0 and 2 and 2_2 at indexes 1 and 4, so its ten
                // positions use eight distinct drawables.
                videoImageIds.add(R.drawable.bg_ninth_video_image_2_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_2_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_2_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_2_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_2_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_2_6);
                videoImageIds.add(R.drawable.bg_ninth_video_image_2_7);
                videoImageIds.add(R.drawable.bg_ninth_video_image_2_8);
                videoImageIds.add(R.drawable.bg_ninth_video_image_2_9);
                videoImageIds.add(R.drawable.bg_ninth_video_image_2_10);
                break;

            case 3:
                videoImageIds.add(R.drawable.bg_ninth_video_image_3_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_3_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_3_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_3_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_3_5);
                videoImageIds.add(R.drawable.bg_ninth_video_image_3_6);
                videoImageIds.add(R.drawable.bg_ninth_video_image_3_7);
                // 3_2 returns at index 7 after index 1, and 3_1 returns at index 2 after index 0;
                // no 3_3 or 3_8 drawable is used.
                videoImageIds.add(R.drawable.bg_ninth_video_image_3_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_3_9);
                videoImageIds.add(R.drawable.bg_ninth_video_image_3_10);
                break;

            case 4:
                videoImageIds.add(R.drawable.bg_ninth_video_image_4_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_4_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_4_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_4_3);
                videoImageIds.add(R.drawable.bg_ninth_video_image_4_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_4_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_4_3);
                videoImageIds.add(R.drawable.bg_ninth_video_image_4_5);
                break;

            case 5:
                videoImageIds.add(R.drawable.bg_ninth_video_image_5_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_5_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_5_3);
                videoImageIds.add(R.drawable.bg_ninth_video_image_5_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_5_5);
                videoImageIds.add(R.drawable.bg_ninth_video_image_5_6);
                // 5_1 returns at index 6 and 5_2 at index 9, so thirteen positions use eleven
                // distinct drawables; getNinthPageVideoAnimTime has thirteen values for this case.
                videoImageIds.add(R.drawable.bg_ninth_video_image_5_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_5_8);
                videoImageIds.add(R.drawable.bg_ninth_video_image_5_9);
                videoImageIds.add(R.drawable.bg_ninth_video_image_5_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_5_11);
                videoImageIds.add(R.drawable.bg_ninth_video_image_5_12);
                videoImageIds.add(R.drawable.bg_ninth_video_image_5_13);
                break;

            case 6:
                videoImageIds.add(R.drawable.bg_ninth_video_image_6_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_6_2);
                // 6_1 appears at indexes 0, 2 and 6, and 6_2 at 1 and 5, so eleven positions use
                // eight distinct drawables.
                videoImageIds.add(R.drawable.bg_ninth_video_image_6_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_6_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_6_5);
                videoImageIds.add(R.drawable.bg_ninth_video_image_6_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_6_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_6_8);
                videoImageIds.add(R.drawable.bg_ninth_video_image_6_9);
                videoImageIds.add(R.drawable.bg_ninth_video_image_6_10);
                videoImageIds.add(R.drawable.bg_ninth_video_image_6_11);
                break;

            case 7:
                videoImageIds.add(R.drawable.bg_ninth_video_image_7_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_7_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_7_3);
                videoImageIds.add(R.drawable.bg_ninth_video_image_7_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_7_5);
                videoImageIds.add(R.drawable.bg_ninth_video_image_7_6);
                videoImageIds.add(R.drawable.bg_ninth_video_image_7_7);
                // 7_2 returns at index 7 and 7_3 at index 9, so twelve positions use ten distinct
                // drawables.
                videoImageIds.add(R.drawable.bg_ninth_video_image_7_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_7_9);
                videoImageIds.add(R.drawable.bg_ninth_video_image_7_3);
                videoImageIds.add(R.drawable.bg_ninth_video_image_7_11);
                videoImageIds.add(R.drawable.bg_ninth_video_image_7_12);
                break;

            case 8:
                videoImageIds.add(R.drawable.bg_ninth_video_image_8_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_8_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_8_3);
                videoImageIds.add(R.drawable.bg_ninth_video_image_8_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_8_5);
                videoImageIds.add(R.drawable.bg_ninth_video_image_8_6);
                videoImageIds.add(R.drawable.bg_ninth_video_image_8_7);
                videoImageIds.add(R.drawable.bg_ninth_video_image_8_8);
                break;

            case 9:
                videoImageIds.add(R.drawable.bg_ninth_video_image_9_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_9_2);
                // 9_1 appears at indexes 0, 2 and 8, so eleven positions use nine distinct
                // drawables.
                videoImageIds.add(R.drawable.bg_ninth_video_image_9_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_9_3);
                videoImageIds.add(R.drawable.bg_ninth_video_image_9_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_9_5);
                videoImageIds.add(R.drawable.bg_ninth_video_image_9_6);
                videoImageIds.add(R.drawable.bg_ninth_video_image_9_7);
                videoImageIds.add(R.drawable.bg_ninth_video_image_9_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_9_8);
                videoImageIds.add(R.drawable.bg_ninth_video_image_9_9);
                break;

            case 10:
                videoImageIds.add(R.drawable.bg_ninth_video_image_10_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_10_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_10_3);
                videoImageIds.add(R.drawable.bg_ninth_video_image_10_4);
                // 10_6 comes before 10_5, and 10_3 and 10_4 each appear twice, so eleven positions
                // use nine distinct drawables.
                videoImageIds.add(R.drawable.bg_ninth_video_image_10_6);
                videoImageIds.add(R.drawable.bg_ninth_video_image_10_5);
                videoImageIds.add(R.drawable.bg_ninth_video_image_10_3);
                videoImageIds.add(R.drawable.bg_ninth_video_image_10_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_10_7);
                videoImageIds.add(R.drawable.bg_ninth_video_image_10_8);
                videoImageIds.add(R.drawable.bg_ninth_video_image_10_9);
                break;

            case 11:
                videoImageIds.add(R.drawable.bg_ninth_video_image_11_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_11_2);
                // 11_1 repeats at index 2, so nine positions use eight distinct drawables.
                videoImageIds.add(R.drawable.bg_ninth_video_image_11_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_11_3);
                videoImageIds.add(R.drawable.bg_ninth_video_image_11_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_11_5);
                videoImageIds.add(R.drawable.bg_ninth_video_image_11_6);
                videoImageIds.add(R.drawable.bg_ninth_video_image_11_7);
                videoImageIds.add(R.drawable.bg_ninth_video_image_11_8);
                break;

            case 12:
                videoImageIds.add(R.drawable.bg_ninth_video_image_12_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_12_2);
                // 12_1 repeats at index 2 and 12_6 comes before 12_5; nine positions use eight
                // distinct drawables.
                videoImageIds.add(R.drawable.bg_ninth_video_image_12_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_12_3);
                videoImageIds.add(R.drawable.bg_ninth_video_image_12_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_12_6);
                videoImageIds.add(R.drawable.bg_ninth_video_image_12_5);
                videoImageIds.add(R.drawable.bg_ninth_video_image_12_7);
                videoImageIds.add(R.drawable.bg_ninth_video_image_12_8);
                break;

            case 13:
                // Position 13 reads the _14_ frame set, just as the button list's thirteenth entry
                // is bg_ninth_btn_14; cases 14 and 15 likewise read the _15_ and _16_ sets.
                videoImageIds.add(R.drawable.bg_ninth_video_image_14_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_14_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_14_3);
                videoImageIds.add(R.drawable.bg_ninth_video_image_14_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_14_5);
                videoImageIds.add(R.drawable.bg_ninth_video_image_14_6);
                videoImageIds.add(R.drawable.bg_ninth_video_image_14_7);
                videoImageIds.add(R.drawable.bg_ninth_video_image_14_8);
                videoImageIds.add(R.drawable.bg_ninth_video_image_14_9);
                videoImageIds.add(R.drawable.bg_ninth_video_image_14_10);
                break;

            case 14:
                videoImageIds.add(R.drawable.bg_ninth_video_image_15_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_15_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_15_3);
                videoImageIds.add(R.drawable.bg_ninth_video_image_15_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_15_5);
                videoImageIds.add(R.drawable.bg_ninth_video_image_15_6);
                videoImageIds.add(R.drawable.bg_ninth_video_image_15_7);
                videoImageIds.add(R.drawable.bg_ninth_video_image_15_8);
                break;

            case 15:
                videoImageIds.add(R.drawable.bg_ninth_video_image_16_1);
                videoImageIds.add(R.drawable.bg_ninth_video_image_16_2);
                videoImageIds.add(R.drawable.bg_ninth_video_image_16_3);
                videoImageIds.add(R.drawable.bg_ninth_video_image_16_4);
                videoImageIds.add(R.drawable.bg_ninth_video_image_16_5);
                break;

        }
        return videoImageIds;
    }

    /**
     * This is 1-based over 15 positions. Each case's count mirrors getNinthPageVideoImageIds for
     * languageSet 0 except case 15, which has 6 times for 5 frames; case 5 has 13 times for 13 frames.
     */
    public static ArrayList<Float> getNinthPageVideoAnimTime(int buttonPos) {
        // The last gap is often much wider than the rest: case 1 jumps from 95.0 to 191.0 (96.0)
        // and case 10 from 94.0 to 198.0 (104.0). An unknown languageSet or an unmatched buttonPos
        // yields an empty list.
        ArrayList<Float> videoAnimTime = new ArrayList<Float>();

        if (languageSet == Constants.ENGLISH) {
            switch (buttonPos) {
                case 1:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(06.0f);
                    videoAnimTime.add(12.0f);
                    videoAnimTime.add(23.0f);
                    videoAnimTime.add(29.0f);
                    videoAnimTime.add(34.0f);
                    videoAnimTime.add(56.0f);
                    videoAnimTime.add(69.0f);
                    videoAnimTime.add(80.0f);
                    videoAnimTime.add(95.0f);
                    videoAnimTime.add(191.0f);
                    break;

                case 2:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(07.0f);
                    videoAnimTime.add(13.0f);
                    videoAnimTime.add(22.0f);
                    videoAnimTime.add(35.0f);
                    videoAnimTime.add(53.0f);
                    videoAnimTime.add(64.0f);
                    videoAnimTime.add(80.0f);
                    videoAnimTime.add(83.0f);
                    videoAnimTime.add(131.0f);
                    break;

                case 3:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(08.0f);
                    videoAnimTime.add(13.0f);
                    videoAnimTime.add(23.0f);
                    videoAnimTime.add(30.0f);
                    videoAnimTime.add(35.0f);
                    videoAnimTime.add(39.0f);
                    videoAnimTime.add(44.0f);
                    videoAnimTime.add(49.0f);
                    // 123.0 comes 74.0 after 49.0; the other gaps in case 3 are between 4 and 10.
                    videoAnimTime.add(123.0f);

                    break;

                case 4:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(05.0f);
                    videoAnimTime.add(08.0f);
                    videoAnimTime.add(16.0f);
                    videoAnimTime.add(23.0f);
                    videoAnimTime.add(33.0f);
                    videoAnimTime.add(43.0f);
                    videoAnimTime.add(54.0f);
                    break;

                case 5:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(05.0f);
                    videoAnimTime.add(15.0f);
                    videoAnimTime.add(21.0f);
                    videoAnimTime.add(35.0f);
                    videoAnimTime.add(40.0f);
                    videoAnimTime.add(47.0f);
                    videoAnimTime.add(65.0f);
                    videoAnimTime.add(70.0f);
                    videoAnimTime.add(77.0f);
                    videoAnimTime.add(91.0f);
                    videoAnimTime.add(106.0f);
                    // Case 5's thirteen values end on 151.0, 45.0 after 106.0.
                    videoAnimTime.add(151.0f);
                    break;

                case 6:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(08.0f);
                    videoAnimTime.add(12.0f);
                    videoAnimTime.add(19.0f);
                    videoAnimTime.add(22.0f);
                    videoAnimTime.add(27.0f);
                    videoAnimTime.add(33.0f);
                    // The step from 33.0 to 71.0 is 38.0, the largest in case 6; the last step,
                    // 92.0 to 112.0, is 20.0.
                    videoAnimTime.add(71.0f);
                    videoAnimTime.add(77.0f);
                    videoAnimTime.add(92.0f);
                    videoAnimTime.add(112.0f);
                    break;
                case 7:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(06.0f);
                    videoAnimTime.add(14.0f);
                    videoAnimTime.add(24.0f);
                    videoAnimTime.add(34.0f);
                    videoAnimTime.add(40.0f);
                    videoAnimTime.add(56.0f);
                    videoAnimTime.add(68.0f);
                    videoAnimTime.add(78.0f);
                    videoAnimTime.add(90.0f);
                    videoAnimTime.add(99.0f);
                    // The final value comes 60.0 after 99.0, against gaps of 6 to 16 earlier in
                    // case 7.
                    videoAnimTime.add(159.0f);
                    break;
                case 8:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(09.0f);
                    videoAnimTime.add(12.0f);
                    videoAnimTime.add(16.0f);
                    videoAnimTime.add(30.0f);
                    videoAnimTime.add(36.0f);
                    // Case 8 has two long steps at its end: 36.0 to 69.0 is 33.0 and 69.0 to 101.0
                    // is 32.0.
                    videoAnimTime.add(69.0f);
                    videoAnimTime.add(101.0f);
                    break;
                case 9:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(05.0f);
                    videoAnimTime.add(10.0f);
                    videoAnimTime.add(20.0f);
                    videoAnimTime.add(25.0f);
                    videoAnimTime.add(30.0f);
                    videoAnimTime.add(38.0f);
                    videoAnimTime.add(46.0f);
                    videoAnimTime.add(65.0f);
                    videoAnimTime.add(73.0f);
                    videoAnimTime.add(92.0f);
                    break;
                case 10:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(07.0f);
                    videoAnimTime.add(12.0f);
                    videoAnimTime.add(20.0f);
                    videoAnimTime.add(28.0f);
                    videoAnimTime.add(31.0f);
                    videoAnimTime.add(36.0f);
                    videoAnimTime.add(42.0f);
                    videoAnimTime.add(72.0f);
                    videoAnimTime.add(94.0f);
                    videoAnimTime.add(198.0f);
                    break;
                case 11:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(07.0f);
                    videoAnimTime.add(11.0f);
                    videoAnimTime.add(22.0f);
                    videoAnimTime.add(31.0f);
                    videoAnimTime.add(34.0f);
                    videoAnimTime.add(44.0f);
                    videoAnimTime.add(57.0f);
                    videoAnimTime.add(79.0f);
                    break;
                case 12:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(06.0f);
                    videoAnimTime.add(13.0f);
                    videoAnimTime.add(25.0f);
                    videoAnimTime.add(33.0f);
                    videoAnimTime.add(44.0f);
                    videoAnimTime.add(56.0f);
                    videoAnimTime.add(68.0f);
                    videoAnimTime.add(86.0f);
                    break;
                case 13:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(06.0f);
                    videoAnimTime.add(12.0f);
                    videoAnimTime.add(28.0f);
                    videoAnimTime.add(33.0f);
                    videoAnimTime.add(41.0f);
                    videoAnimTime.add(48.0f);
                    videoAnimTime.add(67.0f);
                    videoAnimTime.add(97.0f);
                    videoAnimTime.add(125.0f);
                    break;
                case 14:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(12.0f);
                    videoAnimTime.add(21.0f);
                    videoAnimTime.add(29.0f);
                    videoAnimTime.add(33.0f);
                    videoAnimTime.add(43.0f);
                    videoAnimTime.add(57.0f);
                    videoAnimTime.add(72.0f);
                    break;
                case 15:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(07.0f);
                    videoAnimTime.add(15.0f);
                    videoAnimTime.add(27.0f);
                    videoAnimTime.add(36.0f);
                    videoAnimTime.add(44.0f);
                    break;
            }
        } else if (languageSet == Constants.KANNADA) {
            // This branch copies the languageSet 0 values.
            switch (buttonPos) {
                case 1:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(06.0f);
                    videoAnimTime.add(12.0f);
                    videoAnimTime.add(23.0f);
                    videoAnimTime.add(29.0f);
                    videoAnimTime.add(34.0f);
                    videoAnimTime.add(56.0f);
                    videoAnimTime.add(69.0f);
                    videoAnimTime.add(80.0f);
                    videoAnimTime.add(95.0f);
                    videoAnimTime.add(191.0f);
                    break;

                case 2:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(07.0f);
                    videoAnimTime.add(13.0f);
                    videoAnimTime.add(22.0f);
                    videoAnimTime.add(35.0f);
                    videoAnimTime.add(53.0f);
                    videoAnimTime.add(64.0f);
                    videoAnimTime.add(80.0f);
                    videoAnimTime.add(83.0f);
                    videoAnimTime.add(131.0f);
                    break;

                case 3:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(08.0f);
                    videoAnimTime.add(13.0f);
                    videoAnimTime.add(23.0f);
                    videoAnimTime.add(30.0f);
                    videoAnimTime.add(35.0f);
                    videoAnimTime.add(39.0f);
                    videoAnimTime.add(44.0f);
                    videoAnimTime.add(49.0f);
                    videoAnimTime.add(123.0f);

                    break;

                case 4:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(05.0f);
                    videoAnimTime.add(08.0f);
                    videoAnimTime.add(16.0f);
                    videoAnimTime.add(23.0f);
                    videoAnimTime.add(33.0f);
                    videoAnimTime.add(43.0f);
                    videoAnimTime.add(54.0f);
                    break;

                case 5:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(05.0f);
                    videoAnimTime.add(15.0f);
                    videoAnimTime.add(21.0f);
                    videoAnimTime.add(35.0f);
                    videoAnimTime.add(40.0f);
                    videoAnimTime.add(47.0f);
                    videoAnimTime.add(65.0f);
                    videoAnimTime.add(70.0f);
                    videoAnimTime.add(77.0f);
                    videoAnimTime.add(91.0f);
                    videoAnimTime.add(106.0f);
                    videoAnimTime.add(151.0f);
                    break;

                case 6:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(08.0f);
                    videoAnimTime.add(12.0f);
                    videoAnimTime.add(19.0f);
                    videoAnimTime.add(22.0f);
                    videoAnimTime.add(27.0f);
                    videoAnimTime.add(33.0f);
                    videoAnimTime.add(71.0f);
                    videoAnimTime.add(77.0f);
                    videoAnimTime.add(92.0f);
                    videoAnimTime.add(112.0f);
                    break;
                case 7:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(06.0f);
                    videoAnimTime.add(14.0f);
                    videoAnimTime.add(24.0f);
                    videoAnimTime.add(34.0f);
                    videoAnimTime.add(40.0f);
                    videoAnimTime.add(56.0f);
                    videoAnimTime.add(68.0f);
                    videoAnimTime.add(78.0f);
                    videoAnimTime.add(90.0f);
                    videoAnimTime.add(99.0f);
                    videoAnimTime.add(159.0f);
                    break;
                case 8:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(09.0f);
                    videoAnimTime.add(12.0f);
                    videoAnimTime.add(16.0f);
                    videoAnimTime.add(30.0f);
                    videoAnimTime.add(36.0f);
                    videoAnimTime.add(69.0f);
                    videoAnimTime.add(101.0f);
                    break;
                case 9:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(05.0f);
                    videoAnimTime.add(10.0f);
                    videoAnimTime.add(20.0f);
                    videoAnimTime.add(25.0f);
                    videoAnimTime.add(30.0f);
                    videoAnimTime.add(38.0f);
                    videoAnimTime.add(46.0f);
                    videoAnimTime.add(65.0f);
                    videoAnimTime.add(73.0f);
                    videoAnimTime.add(92.0f);
                    break;
                case 10:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(07.0f);
                    videoAnimTime.add(12.0f);
                    videoAnimTime.add(20.0f);
                    videoAnimTime.add(28.0f);
                    videoAnimTime.add(31.0f);
                    videoAnimTime.add(36.0f);
                    videoAnimTime.add(42.0f);
                    videoAnimTime.add(72.0f);
                    videoAnimTime.add(94.0f);
                    videoAnimTime.add(198.0f);
                    break;
                case 11:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(07.0f);
                    videoAnimTime.add(11.0f);
                    videoAnimTime.add(22.0f);
                    videoAnimTime.add(31.0f);
                    videoAnimTime.add(34.0f);
                    videoAnimTime.add(44.0f);
                    videoAnimTime.add(57.0f);
                    videoAnimTime.add(79.0f);
                    break;
                case 12:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(06.0f);
                    videoAnimTime.add(13.0f);
                    videoAnimTime.add(25.0f);
                    videoAnimTime.add(33.0f);
                    videoAnimTime.add(44.0f);
                    videoAnimTime.add(56.0f);
                    videoAnimTime.add(68.0f);
                    videoAnimTime.add(86.0f);
                    break;
                case 13:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(06.0f);
                    videoAnimTime.add(12.0f);
                    videoAnimTime.add(28.0f);
                    videoAnimTime.add(33.0f);
                    videoAnimTime.add(41.0f);
                    videoAnimTime.add(48.0f);
                    videoAnimTime.add(67.0f);
                    videoAnimTime.add(97.0f);
                    videoAnimTime.add(125.0f);
                    break;
                case 14:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(12.0f);
                    videoAnimTime.add(21.0f);
                    videoAnimTime.add(29.0f);
                    videoAnimTime.add(33.0f);
                    videoAnimTime.add(43.0f);
                    videoAnimTime.add(57.0f);
                    videoAnimTime.add(72.0f);
                    break;
                case 15:
                    videoAnimTime.add(0.0f);
                    videoAnimTime.add(07.0f);
                    videoAnimTime.add(15.0f);
                    videoAnimTime.add(27.0f);
                    videoAnimTime.add(36.0f);
                    videoAnimTime.add(44.0f);
                    break;
            }
        }
        return videoAnimTime;
    }

    /**
     * Names follow the position, not the drawable suffix, so position 13 gets
     * ninthpage13videokannada while its frames come from the _14_ set. Both branches map 1 to 15
     * identically, and anything else returns the empty string.
     */
    public static String getNinthPageVideoMusicFile(int buttonPos) {
        String videoMusicFile = "";
        if (languageSet == Constants.ENGLISH) {
            switch (buttonPos) {
                case 1:
                    videoMusicFile = "ninthpage1videokannada";
                    break;
                case 2:
                    videoMusicFile = "ninthpage2videokannada";
                    break;
                case 3:
                    videoMusicFile = "ninthpage3videokannada";
                    break;
                case 4:
                    videoMusicFile = "ninthpage4videokannada";
                    break;
                case 5:
                    videoMusicFile = "ninthpage5videokannada";
                    break;
                case 6:
                    videoMusicFile = "ninthpage6videokannada";
                    break;
                case 7:
                    videoMusicFile = "ninthpage7videokannada";
                    break;
                case 8:
                    videoMusicFile = "ninthpage8videokannada";
                    break;
                case 9:
                    videoMusicFile = "ninthpage9videokannada";
                    break;
                case 10:
                    videoMusicFile = "ninthpage10videokannada";
                    break;
                case 11:
                    videoMusicFile = "ninthpage11videokannada";
                    break;
                case 12:
                    videoMusicFile = "ninthpage12videokannada";
                    break;
                case 13:
                    videoMusicFile = "ninthpage13videokannada";
                    break;
                case 14:
                    videoMusicFile = "ninthpage14videokannada";
                    break;
                case 15:
                    videoMusicFile = "ninthpage15videokannada";
                    break;
            }
        } else if (languageSet == Constants.KANNADA) {
            switch (buttonPos) {
                case 1:
                    videoMusicFile = "ninthpage1videokannada";
                    break;
                case 2:
                    videoMusicFile = "ninthpage2videokannada";
                    break;
                case 3:
                    videoMusicFile = "ninthpage3videokannada";
                    break;
                case 4:
                    videoMusicFile = "ninthpage4videokannada";
                    break;
                case 5:
                    videoMusicFile = "ninthpage5videokannada";
                    break;
                case 6:
                    videoMusicFile = "ninthpage6videokannada";
                    break;
                case 7:
                    videoMusicFile = "ninthpage7videokannada";
                    break;
                case 8:
                    videoMusicFile = "ninthpage8videokannada";
                    break;
                case 9:
                    videoMusicFile = "ninthpage9videokannada";
                    break;
                case 10:
                    videoMusicFile = "ninthpage10videokannada";
                    break;
                case 11:
                    videoMusicFile = "ninthpage11videokannada";
                    break;
                case 12:
                    videoMusicFile = "ninthpage12videokannada";
                    break;
                case 13:
                    videoMusicFile = "ninthpage13videokannada";
                    break;
                case 14:
                    videoMusicFile = "ninthpage14videokannada";
                    break;
                case 15:
                    videoMusicFile = "ninthpage15videokannada";
                    break;

            }
        }
        return videoMusicFile;

    }

////////////////////////////page 10/////////////////////////////////

    public static ArrayList<Integer> getTenthPageVideoImageIds() {
        // Nine frames in suffix order 1 to 9, independent of languageSet;
        // getTenthPageVideoAnimTime returns nine values for a known language.
        ArrayList<Integer> videoImageIds = new ArrayList<Integer>();
        videoImageIds.add(R.drawable.bg_tenth_video_image_1);
        videoImageIds.add(R.drawable.bg_tenth_video_image_2);
        videoImageIds.add(R.drawable.bg_tenth_video_image_3);
        videoImageIds.add(R.drawable.bg_tenth_video_image_4);
        videoImageIds.add(R.drawable.bg_tenth_video_image_5);
        videoImageIds.add(R.drawable.bg_tenth_video_image_6);
        videoImageIds.add(R.drawable.bg_tenth_video_image_7);
        videoImageIds.add(R.drawable.bg_tenth_video_image_8);
        videoImageIds.add(R.drawable.bg_tenth_video_image_9);
        return videoImageIds;
    }

    /**
     * Nine ascending values from 0.0 with gaps 5, 6, 9, 8, 4, 5, 9 and 6; both branches hold the
     * same values, and an unknown languageSet gives an empty list.
     */
    public static ArrayList<Float> getTenthPageVideoAnimTime() {
        ArrayList<Float> videoAnimTime = new ArrayList<Float>();
        if (languageSet == Constants.ENGLISH) {
            videoAnimTime.add(0.0f);
            videoAnimTime.add(05.0f);
            videoAnimTime.add(11.0f);
            videoAnimTime.add(20.0f);
            videoAnimTime.add(28.0f);
            videoAnimTime.add(32.0f);
            videoAnimTime.add(37.0f);
            videoAnimTime.add(46.0f);
            videoAnimTime.add(52.0f);
        } else if (languageSet == Constants.KANNADA) {
            videoAnimTime.add(0.0f);
            videoAnimTime.add(05.0f);
            videoAnimTime.add(11.0f);
            videoAnimTime.add(20.0f);
            videoAnimTime.add(28.0f);
            videoAnimTime.add(32.0f);
            videoAnimTime.add(37.0f);
            videoAnimTime.add(46.0f);
            videoAnimTime.add(52.0f);
        }

        return videoAnimTime;
    }

    /**
     * Both languages give the same name; any other languageSet leaves the empty string set at the
     * start.
     */
    public static String getTenthPageVideoMusicFile() {
        String videoMusicFile = "";

        if (languageSet == Constants.ENGLISH) {
            videoMusicFile = "tenthpagevideokannada";
        } else if (languageSet == Constants.KANNADA) {
            videoMusicFile = "tenthpagevideokannada";
        }

        return videoMusicFile;
    }

    /////////////////////////////////page 11////////////////////////////////

    public static ArrayList<Integer> getElevenPageVideoImageIds() {
        // Five frames in suffix order, independent of languageSet; getElevenPageVideoAnimTime
        // returns five values for a known language.
        ArrayList<Integer> videoImageIds = new ArrayList<Integer>();
        videoImageIds.add(R.drawable.bg_eleven_video_image_1);
        videoImageIds.add(R.drawable.bg_eleven_video_image_2);
        videoImageIds.add(R.drawable.bg_eleven_video_image_3);
        videoImageIds.add(R.drawable.bg_eleven_video_image_4);
        videoImageIds.add(R.drawable.bg_eleven_video_image_5);
        return videoImageIds;
    }

    /**
     * Five values with gaps 7, 8, 10 and 7, identical in both branches; an unknown languageSet
     * gives an empty list.
     */
    public static ArrayList<Float> getElevenPageVideoAnimTime() {
        ArrayList<Float> videoAnimTime = new ArrayList<Float>();
        if (languageSet == Constants.ENGLISH) {
            videoAnimTime.add(0.0f);
            videoAnimTime.add(07.0f);
            videoAnimTime.add(15.0f);
            videoAnimTime.add(25.0f);
            videoAnimTime.add(32.0f);
        } else if (languageSet == Constants.KANNADA) {
            videoAnimTime.add(0.0f);
            videoAnimTime.add(07.0f);
            videoAnimTime.add(15.0f);
            videoAnimTime.add(25.0f);
            videoAnimTime.add(32.0f);
        }

        return videoAnimTime;
    }

    /**
     * Both languages give the same name; any other languageSet leaves the empty string set at the
     * start.
     */
    public static String getElevenPageVideoMusicFile() {
        String videoMusicFile = "";

        if (languageSet == Constants.ENGLISH) {
            videoMusicFile = "elevenpagevideokannada";
        } else if (languageSet == Constants.KANNADA) {
            videoMusicFile = "elevenpagevideokannada";
        }

        return videoMusicFile;
    }

    /**
     * Ten frames drawn from three drawable sets: index 0 is a second page frame, indexes 3 to 5
     * and 9 reuse tenth page frames 6, 7, 8 and 9, and the rest come from bg_tenth_video1_ in the
     * suffix order 10, 9, 6, 7, 8. bg_second_video_image_4_10 is also index 8 of case 4 in
     * getSecondPageVideoImageIds.
     */
    public static ArrayList<Integer> getTenthPageVideo1ImageIds() {
        ArrayList<Integer> videoImageIds = new ArrayList<Integer>();
        videoImageIds.add(R.drawable.bg_second_video_image_4_10);
        videoImageIds.add(R.drawable.bg_tenth_video1_image_10);
        videoImageIds.add(R.drawable.bg_tenth_video1_image_9);
        videoImageIds.add(R.drawable.bg_tenth_video_image_6);
        videoImageIds.add(R.drawable.bg_tenth_video_image_7);
        videoImageIds.add(R.drawable.bg_tenth_video_image_8);
        videoImageIds.add(R.drawable.bg_tenth_video1_image_6);
        videoImageIds.add(R.drawable.bg_tenth_video1_image_7);
        videoImageIds.add(R.drawable.bg_tenth_video1_image_8);
        videoImageIds.add(R.drawable.bg_tenth_video_image_9);
        return videoImageIds;
    }

    /**
     * Ten values spaced exactly 5.0 apart, from 0.0 to 45.0, one for each frame of
     * getTenthPageVideo1ImageIds; both branches are identical.
     */
    public static ArrayList<Float> getTenthPageVideo1AnimTime() {
        ArrayList<Float> videoAnimTime = new ArrayList<Float>();
        if (languageSet == Constants.ENGLISH) {
            videoAnimTime.add(0.0f);
            videoAnimTime.add(05.0f);
            videoAnimTime.add(10.0f);
            videoAnimTime.add(15.0f);
            videoAnimTime.add(20.0f);
            videoAnimTime.add(25.0f);
            videoAnimTime.add(30.0f);
            videoAnimTime.add(35.0f);
            videoAnimTime.add(40.0f);
            videoAnimTime.add(45.0f);
        } else if (languageSet == Constants.KANNADA) {

            videoAnimTime.add(0.0f);
            videoAnimTime.add(05.0f);
            videoAnimTime.add(10.0f);
            videoAnimTime.add(15.0f);
            videoAnimTime.add(20.0f);
            videoAnimTime.add(25.0f);
            videoAnimTime.add(30.0f);
            videoAnimTime.add(35.0f);
            videoAnimTime.add(40.0f);
            videoAnimTime.add(45.0f);
        }

        return videoAnimTime;
    }

    /**
     * Returns thirdpage22subvideokannada for both languages, a name unlike the tenthpage name from
     * getTenthPageVideoMusicFile; any other languageSet returns the empty string.
     */
    public static String getTenthPageVideo1MusicFile() {
        String videoMusicFile = "";

        if (languageSet == Constants.ENGLISH) {
            videoMusicFile = "thirdpage22subvideokannada";
        } else if (languageSet == Constants.KANNADA) {
            videoMusicFile = "thirdpage22subvideokannada";
        }

        return videoMusicFile;
    }

    //List Item Image setting
    public static int getAddID(int tag) {
        // Maps tag 1 to 22 and 27 to 35 onto the numbered drawables. Tags 23 to 26, 0, negative
        // values and anything above 35 match no case and return R.drawable.one from this initial
        // value, the same id as tag 1, so the result alone cannot tell an unmapped tag from tag 1.
        int imageId = R.drawable.one;
        switch (tag) {
            case 1:
              imageId=R.drawable.one;
                break;
            case 2:
                imageId=R.drawable.two;
                break;
            case 3:
                imageId=R.drawable.three;
                break;
            case 4:
                imageId=R.drawable.four;
                break;
            case 5:
                imageId=R.drawable.five;
                break;
            case 6:
                imageId=R.drawable.six;
                break;
            case 7:
                imageId=R.drawable.seven;
                break;
            case 8:
                imageId=R.drawable.eight;
                break;
            case 9:
                imageId=R.drawable.nine;
                break;
            case 10:
                imageId=R.drawable.ten;
                break;
            case 11:
                imageId=R.drawable.eleven;
                break;
            case 12:
                imageId=R.drawable.twelve;
                break;
            case 13:
                imageId=R.drawable.thirteen;
                break;
            case 14:
                imageId=R.drawable.fourteen;
                break;
            case 15:
                imageId=R.drawable.fifteen;
                break;
            case 16:
                imageId=R.drawable.sixteen;
                break;
            case 17:
                imageId=R.drawable.seventeen;
                break;
            case 18:
                imageId=R.drawable.eighteen;
                break;
            case 19:
                imageId=R.drawable.ninteen;
                break;
            case 20:
                imageId=R.drawable.twenty;
                break;
            case 21:
                imageId=R.drawable.twentyone;
                break;
            case 22:
                imageId=R.drawable.twentytwo;
                break;
            // Follows case 22 directly; there are no cases for 23 through 26.
            case 27:
                imageId=R.drawable.twentyseven;
                break;
            case 28:
                imageId=R.drawable.twentyeight;
                break;
            case 29:
                imageId=R.drawable.twentynine;
                break;
            case 30:
                imageId=R.drawable.thirty;
                break;
            case 31:
                imageId=R.drawable.thirtyone;
                break;
            case 32:
                imageId=R.drawable.thirtytwo;
                break;
            case 33:
                imageId=R.drawable.thirtythree;
                break;
            case 34:
                imageId=R.drawable.thirtyfour;
                break;
            case 35:
                imageId=R.drawable.thirtyfive;
                break;
        }
        return imageId;
    }
}
