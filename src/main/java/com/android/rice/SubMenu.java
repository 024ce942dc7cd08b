/*
 * Shows one of several image-button submenus in a full-screen grid and turns a tap on a cell into
 * a jump to the next screen. onCreate reads the header drawable and a submenu id (controlId) from
 * the launching Intent. populate uses controlId to pick two parallel lists of drawable ids, one
 * for icons and one for text images. GridViewAdapter binds each grid position to one entry of each
 * list. A tap calls handleClickEvents. That method reloads the saved registration flag and address
 * from SharedPreferences, adds the user's details to an analytics event for some submenus, starts
 * the target activity with extras and finishes this one. controlId must be read before populate,
 * setUpViews and any click, because each of them branches on it.
 */
package com.android.rice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renrilio.telugurice.R;
import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;
import com.jalsalio.analytics.AnalyticsWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class SubMenu extends Activity {

    ProgressDialog dialog;
    /**
     * Reloaded from SharedPreferences on every grid tap. The stored address is split into the
     * fields below only when this flag is true.
     */
    private boolean userRegistered;
    SharedPreferences.Editor editor;
    /**
     * Raw comma-separated address from the "PREFERENCE" file. It is null when nothing is stored
     * under that key.
     */
    String adreess ;
    /**
     * name, place, taluka, district and state are assigned only by the split in handleClickEvents.
     * They keep their earlier values, null at first, when the split is skipped or fails partway.
     */
    String name;
    String place;
    String taluka;
    String district;
    String state;
    String number;
    Button buttonBack;
    Button buttonHome;
    View viewHeader;
    SharedPreferences defaultPreferences;
  /**
   * Reassigned on every tap, so the registration flag always comes from the current contents of
   * the file.
   */
  private   SharedPreferences sharedpreferences;
    SharedPreferences settingsPreferences;
    SharedPreferences userDetailsPreferences;
    GridView gridView;
    /**
     * Analytics parameters for one tap. handleClickEvents recreates it before filling it, so keys
     * from an earlier tap never reach a later event. Farmerdetail writes into it and needs it to
     * be non-null.
     */
    HashMap<String,String> customParams ;

    /**
     * Chooses which submenu is shown. The value comes from the "submenucontrolid" extra and
     * defaults to the disease submenu. populate, setUpViews, handleClickEvents and onBackPressed
     * all compare it against the same six Constants values.
     */
    int controlId;
    /**
     * Drawable used as the header background. It is also passed on as the "...backid" extra of
     * each screen this one launches.
     */
    int headerResourceId;
    int backHeaderId;
    static boolean isFirstAdv = true;
    /**
     * Icon drawable ids, indexed by grid position. getCount takes the grid size from this list.
     */
    private ArrayList<Integer> listImageViewImage;
    /**
     * Text-image drawable ids, parallel to the icon list. getView reads both lists at the same
     * position, so this list must be at least as long as the icon list. The entry for a tapped
     * cell becomes the header id of the next screen.
     */
    private ArrayList<Integer> listImageViewImageText;
    Context context;
    /**
     * Set in onCreate and used in onResume. onResume therefore depends on onCreate reaching the
     * getInstance call.
     */
    private AnimationManager aniMgr = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content, so
        // this call and the flags must come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Lets the screen appear over the lock screen, dismisses a non-secure keyguard, wakes the
        // display and keeps it on while this activity is visible.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.layout_submenu);
        // Every later step runs inside this try. An exception in one step skips all the steps
        // after it, and the activity still opens.
        try{
            context = SubMenu.this;
            dialog = new ProgressDialog(SubMenu.this);
            initViews();
            Intent intent = getIntent();
            // Each extra has a default. Without extras the screen shows the home header and the
            // disease submenu, and backHeaderId is 1.
            headerResourceId = intent.getIntExtra("submenuheaderid", AppStaticData.getHomeHeaderId());
            controlId = intent.getIntExtra("submenucontrolid", Constants.DISEASE_SUB_MENU);
            backHeaderId = intent.getIntExtra("submenubackid", 1);
            // populate reads controlId, so it has to run after the extras above are read.
            populate();
            setUpViews();
            // The manager comes from getInstance rather than a constructor. Its banners are
            // cleared before a new request is sent.
            aniMgr = AnimationManager.getInstance(this);
            aniMgr.clearBanners();
            GetAdvTask getAdvTask=GetAdvTask.getInstance(getApplicationContext(), "TRI", "TRI_CSMS");
            // The listener is set before sendHttpRequest so that whatever the task reports back
            // through listner goes to aniMgr.
            getAdvTask.listner = aniMgr;
            getAdvTask.sendHttpRequest();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Looks up the header, the two buttons and the grid once. setUpViews and the adapter then use
     * these fields.
     */
    private void initViews() {
        viewHeader = findViewById(R.id.view_header_submenu);
        buttonBack = (Button) findViewById(R.id.button_back_submenu);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        buttonHome = (Button) findViewById(R.id.button_home_submenu);
        // Home starts the Home activity and finishes this one, so this submenu does not stay on
        // the back stack.
        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), Home.class);
                startActivity(intent);
                SubMenu.this.finish();
            }
        });

        gridView = (GridView) findViewById(R.id.gridview_submenu);
    }

    /**
     * Uses the values set in onCreate: the header drawable, the back-button visibility and the
     * grid adapter.
     */
    private void setUpViews() {
        viewHeader.setBackgroundResource(headerResourceId);

        // The six ids here are the same six that populate handles. The back button is hidden for
        // every submenu that has content, and stays visible only for a controlId outside this set.
        if(controlId == Constants.PLANTATION_SUB_MENU ||
                controlId == Constants.VARIETIES_SUB_MENU ||
                controlId == Constants.DISEASE_SUB_MENU ||
                controlId == Constants.WEATHER_SUB_MENU ||
                controlId == Constants.FERTILIZER_SUB_MENU ||
                controlId == Constants.MICRO_NUTRIENTS_SUB_MENU)
            buttonBack.setVisibility(View.INVISIBLE);

        // A new adapter is built on each call. Its constructor runs populate again, so the lists
        // match the current controlId.
        gridView.setAdapter(new GridViewAdapter());
    }

    /**
     * Reads the activity's two drawable-id lists directly instead of holding its own copy.
     * Anything that reassigns those lists changes what the grid shows the next time it is bound.
     */
    private class GridViewAdapter extends BaseAdapter {
        public GridViewAdapter() {
            populate();
        }

        @Override
        public int getCount() {
            // The grid size is the length of the icon list. populate must have assigned that list
            // before the GridView asks for the count.
            return listImageViewImage.size();
        }

        @Override
        public String getItem(int position) {
            // Returns the icon's resource id as text, for example an id of 42 gives "42".
            return listImageViewImage.get(position).toString();
        }

        @Override
        public long getItemId(int position) {
            // The position itself is the id, because the list order is fixed for the life of the
            // adapter.
            return position;
        }

        @Override
        public View getView(final int pos, View view, ViewGroup parent) {
            ViewHolder viewHolder = null;
            LayoutInflater inflater=getLayoutInflater();

            if (view == null) {
                viewHolder = new ViewHolder();
                // Inflating with a null root means the inflater does not apply the root's layout_
                // attributes from the XML, so the GridView's own cell layout params are used.
                view = inflater.inflate(R.layout.gridview_element, null);
                viewHolder.linearlayoutButton = (LinearLayout) view.findViewById(R.id.linearlayout_menuitem);
                viewHolder.imageViewImage = (ImageView) view.findViewById(R.id.imageview_menuitem);
                viewHolder.imageViewText = (ImageView) view.findViewById(R.id.imageview_menuitem_text);
                // Stores the holder on the cell, so a recycled cell can skip the findViewById
                // lookups above.
                view.setTag(viewHolder);
            }
            else
                viewHolder = (ViewHolder) view.getTag();

            // Both lists are read at the same index. If the text list is shorter than the icon
            // list, get(pos) throws for the missing positions.
            viewHolder.imageViewImage.setImageResource(listImageViewImage.get(pos));
            viewHolder.imageViewText.setImageResource(listImageViewImageText.get(pos));

            // A fresh listener is attached on every bind, because a recycled cell may now stand
            // for a different position. Each listener captures its own final pos.
            viewHolder.linearlayoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position together with the cell's text-image id.
                    // handleClickEvents forwards that id as the header of the next screen.
                    handleClickEvents(pos,listImageViewImageText.get(pos));
                }
            });

            return view;
        }
    }

    /**
     * Static holder for the three child views of one grid cell. It is kept in the cell's tag.
     */
    public static class ViewHolder {
        public LinearLayout linearlayoutButton;
        public ImageView imageViewImage;
        public ImageView imageViewText;
    }

    /**
     * Maps controlId to a matching pair of icon and text-image lists from AppStaticData. For an id
     * that matches no branch, both lists keep their previous values, which are null on the first
     * call.
     */
    void populate() {
        if (controlId == Constants.PLANTATION_SUB_MENU) {
            listImageViewImage = AppStaticData.getSecondPageButtonImageIds();
            listImageViewImageText = AppStaticData.getSecondPageButtonTextImageIds();
        } else if (controlId == Constants.VARIETIES_SUB_MENU) {
            listImageViewImage = AppStaticData.getThirdPageButtonImageIds();
            listImageViewImageText = AppStaticData.getThirdPageButtonTextImageIds();
        } else if (controlId == Constants.WEATHER_SUB_MENU) {
            listImageViewImage = AppStaticData.getonePageButtonImageIds();
            listImageViewImageText = AppStaticData.getonePageButtonTextImageIds();
        } else if (controlId == Constants.FERTILIZER_SUB_MENU) {
            listImageViewImage = AppStaticData.getButtonImageIds();
            listImageViewImageText = AppStaticData.getTextImageIds();
        } else if (controlId == Constants.DISEASE_SUB_MENU) {
            listImageViewImage = AppStaticData.getNinthPageButtonImageIds();
            listImageViewImageText = AppStaticData.getNinthPageButtonTextImageIds();
        } else if (controlId == Constants.MICRO_NUTRIENTS_SUB_MENU) {
            listImageViewImage = AppStaticData.getSeventhPageButtonImageIds();
            listImageViewImageText = AppStaticData.getSeventhPageButtonTextImageIds();
        }
    }

    /**
     * Runs for each tap. It refreshes the user's details, builds customParams and then dispatches
     * on controlId and pos. A position with no branch under the current controlId does nothing and
     * the activity stays open. Every branch that navigates calls finish after startActivity.
     */
    private void handleClickEvents(int pos, int imageText) {
        sharedpreferences = getSharedPreferences("ag_watsup",
                Context.MODE_PRIVATE);
        // The flag is false when the key is missing. In that case the address fields keep whatever
        // values they already hold.
        userRegistered = sharedpreferences.getBoolean("userregistered", false);
        if (userRegistered) {
            userDetailsPreferences = getSharedPreferences("PREFERENCE",
                    Context.MODE_PRIVATE);
            adreess = userDetailsPreferences.getString("adreess", null);
            number = userDetailsPreferences.getString("number", null);

            // stored address is "name,place,taluka,district,state"
            try{
                // The split follows the stored five-field layout. For example, "a,b,c,d,e" gives
                // name a and state e. A null address throws before any field is set. "a,b" sets
                // name and place and then throws at index 2. String.split also drops trailing
                // empty strings, so "a,b,c,d," yields four parts and state is left unchanged. The
                // catch prints the exception, and the tap still proceeds.
                String[] parts = adreess.split(",");
                 name = parts [0];
                 place = parts[1];
                 taluka =parts[2];
                 district =parts[3];
                 state=parts[4];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A fresh map for each tap, created before any branch calls Farmerdetail.
        customParams = new HashMap<String, String>();
        // In the varieties submenu, positions 0 and 1 open the video player, each with its own
        // control constant. Position 2 opens a season-selection screen. Each of these logs a
        // variety event first.
        if (controlId == Constants.VARIETIES_SUB_MENU) {
            if (pos == 0) {
                customParams.put("VarietyName", "Variety1");
                // The order is needed: the item name goes in, then the user details, then the
                // event is logged. Logging before Farmerdetail would send the event without the
                // user fields.
                Farmerdetail();
                AnalyticsWrapper.getInstance(this).logVarietyEvents("Variety", customParams);
                Intent intent = new Intent(getApplicationContext(), VideoPlayer.class);
                intent.putExtra("videoplayerheaderid", imageText);
                intent.putExtra("videoplayercontrolid", Constants.VARIETIES_1_VIDEO_PLAYER);
                // The sub-control id is 1-based, so pos 0 sends 1 and pos 2 sends 3.
                intent.putExtra("videoplayersubcontrolid", pos + 1);
                // The current header drawable is passed along as the back id, so the next screen
                // gets the header this submenu was opened with.
                intent.putExtra("videoplayerbackid", headerResourceId);
                startActivity(intent);
                // Finishing removes this submenu, so it is not left under the new screen in the
                // back stack.
                finish();
            }
            else if (pos == 1) {
                customParams.put("VarietyName", "Variety2");
                Farmerdetail();
                AnalyticsWrapper.getInstance(this).logVarietyEvents("Variety", customParams);
                Intent intent = new Intent(getApplicationContext(), VideoPlayer.class);
                intent.putExtra("videoplayerheaderid", imageText);
                intent.putExtra("videoplayercontrolid", Constants.VARIETIES_2_VIDEO_PLAYER);
                intent.putExtra("videoplayersubcontrolid", pos + 1);
                intent.putExtra("videoplayerbackid", headerResourceId);
                startActivity(intent);
                finish();
            }
            else if (pos == 2) {
                customParams.put("VarietyName", "Variety3");
                Farmerdetail();
                AnalyticsWrapper.getInstance(this).logVarietyEvents("Variety", customParams);
                Intent intent = new Intent(getApplicationContext(), VarietySelectionSeason.class);
                // Uses the same "submenuheaderid" and "submenucontrolid" keys that onCreate reads,
                // with a literal control id of 4 and no back id.
                intent.putExtra("submenuheaderid", imageText);
                intent.putExtra("submenucontrolid", 4);
                startActivity(intent);
                finish();
            }
        }

        else if (controlId == Constants.PLANTATION_SUB_MENU) {
            // The plantation submenu logs no analytics. Positions 0 to 3 open the video player
            // with the plantation constant for that item and sub-control id pos + 1.
            if (pos == 0) {
                Intent intent = new Intent(getApplicationContext(), VideoPlayer.class);
                intent.putExtra("videoplayerheaderid", imageText);
                intent.putExtra("videoplayercontrolid", Constants.PLANTATION_VIDEO_1_PLAYER);
                intent.putExtra("videoplayersubcontrolid", pos + 1);
                intent.putExtra("videoplayerbackid", headerResourceId);
                startActivity(intent);
                finish();
            } else if (pos == 1) {
                Intent intent = new Intent(getApplicationContext(), VideoPlayer.class);
                intent.putExtra("videoplayerheaderid", imageText);
                intent.putExtra("videoplayercontrolid", Constants.PLANTATION_2_VIDEO_PLAYER);
                intent.putExtra("videoplayersubcontrolid", pos + 1);
                intent.putExtra("videoplayerbackid", headerResourceId);
                startActivity(intent);
                finish();
            } else if (pos == 2) {
                Intent intent = new Intent(getApplicationContext(), VideoPlayer.class);
                intent.putExtra("videoplayerheaderid", imageText);
                intent.putExtra("videoplayercontrolid", Constants.PLANTATION_3_VIDEO_PLAYER);
                intent.putExtra("videoplayersubcontrolid", pos + 1);
                intent.putExtra("videoplayerbackid", headerResourceId);
                startActivity(intent);
                finish();
            } else if (pos == 3) {
                Intent intent = new Intent(getApplicationContext(), VideoPlayer.class);
                intent.putExtra("videoplayerheaderid", imageText);
                intent.putExtra("videoplayercontrolid", Constants.PLANTATION_4_VIDEO_PLAYER);
                intent.putExtra("videoplayersubcontrolid", pos + 1);
                intent.putExtra("videoplayerbackid", headerResourceId);
                startActivity(intent);
                finish();
            }
        }

        else if (controlId == Constants.DISEASE_SUB_MENU) {
            // There are sixteen cases, 0 through 15. Each one logs the item name plus the user
            // details and opens the player with the DISEASE constant numbered pos + 1. For
            // example, pos 9 logs "Blast" and sends DISEASE_10_VIDEO_PLAYER with sub-control id
            // 10. Positions above 15 do nothing.
            switch (pos) {
                case 0:
                    customParams.put("DiseaseName", "Brown plant Leaf happor");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                    // The variable declared here stays in scope for the later cases of the same
                    // switch, but it is not initialized there. That is why each later case assigns
                    // it instead of declaring it.
                    Intent intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_1_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 1:
                    customParams.put("DiseaseName", "Leaf Roller");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                     // Plain assignment to the intent variable declared in case 0. Redeclaring it
                     // here would be a compile error, because the whole switch is one scope.
                     intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_2_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 2:
                    customParams.put("DiseaseName", "Green Leaf happor");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_3_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 3:
                    customParams.put("DiseaseName", "Orel Magat");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_4_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 4:
                    customParams.put("DiseaseName", "Stem borrer");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_5_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 5:
                    customParams.put("DiseaseName", "swarming caterpillar");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_6_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 6:
                    customParams.put("DiseaseName", "Gall Midge");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_7_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 7:
                    customParams.put("DiseaseName", "Rice Thrips");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_8_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case  8:
                    customParams.put("DiseaseName", "Bacterial Blight");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_9_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 9:
                        customParams.put("DiseaseName", "Blast");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                        intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                        intent.putExtra("videoplayercontrolid", Constants.DISEASE_10_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                        intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                        finish();
                break;
                case 10:
                    customParams.put("DiseaseName", "Brown Leaf Spot Disease");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_11_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 11:
                    customParams.put("DiseaseName", "Stem Rot");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_12_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 12:
                    customParams.put("DiseaseName", "Sheath Blight");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_13_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 13:
                    customParams.put("DiseaseName", "White fly");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_14_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 14:
                    customParams.put("DiseaseName", "Walls Smut");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_15_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 15:
                    customParams.put("DiseaseName", "Foolish seedling");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logDiseaseEvents("Disease", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.DISEASE_16_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos + 1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
            }
        }

        else if (controlId == Constants.MICRO_NUTRIENTS_SUB_MENU) {
            // There are eleven cases, 0 through 10, which follow the same pattern as the disease
            // switch. For example, pos 3 logs "Iron" and sends MICRO_NUTRIENTS_4_VIDEO_PLAYER with
            // sub-control id 4. Positions above 10 do nothing.
            switch (pos) {
                case 0:
                    customParams.put("MicronutrientName", "Nitrogen");
                    Farmerdetail();
            // As in the other branches, the event is logged after Farmerdetail so that it carries
            // the user details.
            AnalyticsWrapper.getInstance(this).logMicronutrientEvents("Micronutrient", customParams);
                    // Declared in case 0 and assigned in the later cases, because the switch body
                    // is a single scope.
                    Intent intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.MICRO_NUTRIENTS_1_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos+1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 1:
                    customParams.put("MicronutrientName", "Phoshorous");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logMicronutrientEvents("Micronutrient", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.MICRO_NUTRIENTS_2_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos+1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 2:
                    customParams.put("MicronutrientName", "Potasium");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logMicronutrientEvents("Micronutrient", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.MICRO_NUTRIENTS_3_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos+1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 3:
                    customParams.put("MicronutrientName", "Iron");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logMicronutrientEvents("Micronutrient", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.MICRO_NUTRIENTS_4_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos+1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 4:
                    customParams.put("MicronutrientName", "Magnisium");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logMicronutrientEvents("Micronutrient", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.MICRO_NUTRIENTS_5_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos+1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 5:
                    customParams.put("MicronutrientName", "Manganese");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logMicronutrientEvents("Micronutrient", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.MICRO_NUTRIENTS_6_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos+1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 6:
                    customParams.put("MicronutrientName", "Calcium");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logMicronutrientEvents("Micronutrient", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.MICRO_NUTRIENTS_7_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos+1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 7:
                    customParams.put("MicronutrientName", "Zink");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logMicronutrientEvents("Micronutrient", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.MICRO_NUTRIENTS_8_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos+1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case  8:
                    customParams.put("MicronutrientName", "Copper");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logMicronutrientEvents("Micronutrient", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.MICRO_NUTRIENTS_9_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos+1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 9:
                    customParams.put("MicronutrientName", "Boran");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logMicronutrientEvents("Micronutrient", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.MICRO_NUTRIENTS_10_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos+1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
                case 10:
                    customParams.put("MicronutrientName", "Sulphur");
                    Farmerdetail();
                    AnalyticsWrapper.getInstance(this).logMicronutrientEvents("Micronutrient", customParams);
                    intent = new Intent(getApplicationContext(), VideoPlayer.class);
                    intent.putExtra("videoplayerheaderid", imageText);
                    intent.putExtra("videoplayercontrolid", Constants.MICRO_NUTRIENTS_11_VIDEO_PLAYER);
                    intent.putExtra("videoplayersubcontrolid", pos+1);
                    intent.putExtra("videoplayerbackid", headerResourceId);
                    startActivity(intent);
                    finish();
                    break;
            }
        }

        else if (controlId == Constants.FERTILIZER_SUB_MENU) {
            // Position 0 opens the season screen with no extras and no analytics. Position 1 logs
            // a calculator event and opens the fertilizer screen.
            if (pos == 0) {
                Intent intent = new Intent(getApplicationContext(), Season.class);
                startActivity(intent);
                finish();
            }
            else if (pos == 1) {
                customParams.put("NPKCalculatorName", "NPKCalculator");
                Farmerdetail();
                AnalyticsWrapper.getInstance(this).logNPKCalculatorEvents("NPKCalculator", customParams);
                Intent intent = new Intent(getApplicationContext(), Fertilizer.class);
                // This screen uses its own "fertilizerviewer..." extra keys in place of the
                // "videoplayer..." keys, with the same four kinds of values.
                intent.putExtra("fertilizerviewerheaderid", imageText);
                intent.putExtra("fertilizerviewercontrolid", Constants.FERTILIZER_SUB_SUBMENU);
                intent.putExtra("fertilizerviewersubcontrolid", pos + 1);
                intent.putExtra("fertilizerviewerbackid", headerResourceId);
                startActivity(intent);
                finish();
            }
        }
        else if (controlId == Constants.WEATHER_SUB_MENU) {
            // Only position 0 of the weather submenu does anything. It opens the weather screen
            // with "weatherviewer..." keys and a literal control id of 1.
            if (pos == 0) {
                Intent intent = new Intent(getApplicationContext(), com.android.rice.MainActivity6.class);
                intent.putExtra("weatherviewerheaderid", imageText);
                intent.putExtra("weatherviewercontrolid", 1);
                intent.putExtra("weatherviewersubcontrolid", pos + 1);
                intent.putExtra("weatherviewerbackid", headerResourceId);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (controlId == Constants.VARIETIES_SUB_MENU || controlId == Constants.PLANTATION_SUB_MENU || controlId == Constants.DISEASE_SUB_MENU || controlId == Constants.WEATHER_SUB_MENU || controlId == Constants.MICRO_NUTRIENTS_SUB_MENU ||  controlId == Constants.FERTILIZER_SUB_MENU){
            Intent intent = new Intent(getBaseContext(), Home.class);
            startActivity(intent);
            SubMenu.this.finish();

        }
    }
/* Opens tel: links in the phone dialer instead of loading them in the WebView. */
private class InternalWebViewClient extends WebViewClient {

    /**
     * Returns true for every URL, so the WebView itself loads none of them. A URL containing
     * "tel:" anywhere hands the URL to ACTION_DIAL, which fills in the dialer without placing a
     * call.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.indexOf("tel:") > -1) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));

        }
        return true;
    }
}
    /**
     * Copies the six user fields into customParams under fixed keys. A HashMap accepts null
     * values, so a field that was never parsed is sent as null. This must run after
     * handleClickEvents has created customParams and before the event is logged.
     */
    public void Farmerdetail() {
                customParams.put("UserName", name);
                customParams.put("Place", place);
                customParams.put("Taluka", taluka);
                customParams.put("District", district);
                customParams.put("State", state);
        customParams.put("PhoneNumber", number);
    }

    @Override
    protected void onResume() {
        super.onResume();
        View view = findViewById(R.id.add_layout);
        aniMgr.startAnimation(view);
    }
}
