// Stands in for the phone's media player: gives Robolectric's MediaPlayer the real length of each
// raw clip, read from the WAV header of src/main/res/raw/<name>.wav.
package standin.phone;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class Media {

	/** Call before the app makes a MediaPlayer (in a test's @Before, or once per phone session). */
	public static void install() {
		// Each clip is prepared without delay here, unlike a real player.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(length(source), 0));
	}

	/** The clip's length in ms; 1 s when the source is not one of the app's raw WAV files. */
	static int length(DataSource source) {
		try {
			Field f = DataSource.class.getDeclaredField("dataSource");
			f.setAccessible(true);
			// MediaPlayer.create(context, resId) names its source by the package and the resource id
			Matcher m = Pattern.compile("(\\d+)$").matcher(String.valueOf(f.get(source)));
			if (m.find()) {
				String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(Integer.parseInt(m.group(1)));
				return wavMillis(new File("src/main/res/raw/" + name + ".wav"));
			}
		} catch (Exception e) {
			// not a raw resource: the default length
		}
		return 1000;
	}

	/** Length of a PCM WAV file: the data chunk's size over the fmt chunk's byte rate. */
	static int wavMillis(File wav) throws Exception {
		try (RandomAccessFile in = new RandomAccessFile(wav, "r")) {
			long byteRate = 0;
			long pos = 12;
			while (pos + 8 <= in.length()) {
				in.seek(pos);
				byte[] id = new byte[4];
				in.readFully(id);
				long size = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
				String name = new String(id, "US-ASCII");
				if (name.equals("fmt ")) {
					in.skipBytes(8);
					byteRate = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
				} else if (name.equals("data") && byteRate > 0) {
					return (int) (size * 1000 / byteRate);
				}
				pos += 8 + size + (size & 1);
			}
		}
		throw new IllegalArgumentException("no PCM data in " + wav);
	}
}
