/*
 * Robolectric tests of CheckResultAdapter, which turns maps of strings into list rows holding two
 * images and three texts. The rows are checked both when freshly inflated and when a recycled row
 * is reused with its view holder.
 */
package app.ui.checkresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ysh.hookapkverify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CheckResultAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ListView list = new ListView(context);

    /**
     * Every value is a string, so image and name resource ids are stored as decimal text that the
     * adapter must parse back.
     */
    private static Map<String, String> item(int image, int name, String des, String result, int resultImage) {
        Map<String, String> item = new HashMap<>();
        item.put("checkItemImage", String.valueOf(image));
        item.put("checkItemName", String.valueOf(name));
        item.put("checkItemDes", des);
        item.put("checkItemResult", result);
        item.put("checkItemResultImage", String.valueOf(resultImage));
        return item;
    }

    /**
     * Framework resources keep the fixtures independent of the app's own drawables and strings.
     */
    private final List<Map<String, String>> items = Arrays.asList(
            item(android.R.drawable.ic_menu_info_details, android.R.string.ok, "signature", "passed",
                    android.R.drawable.checkbox_on_background),
            item(android.R.drawable.ic_menu_search, android.R.string.cancel, "hooks", "failed",
                    android.R.drawable.ic_delete));

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int image(View row, int id) {
        // The Robolectric shadow reports which resource id the drawable was created from, so
        // images compare as ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void itemsBecomeRows() {
        CheckResultAdapter adapter = new CheckResultAdapter(context, items);
        list.setAdapter(adapter);
        assertEquals(2, adapter.getCount());

        // A null convertView makes the adapter build a new row.
        View row = adapter.getView(0, null, list);
        // The name is stored as a string resource id, and the row shows the resolved text.
        assertEquals(context.getString(android.R.string.ok), text(row, R.id.checkItemName));
        assertEquals("signature", text(row, R.id.checkItemDes));
        assertEquals("passed", text(row, R.id.checkItemResult));
        assertEquals(android.R.drawable.ic_menu_info_details, image(row, R.id.checkItemImage));
        assertEquals(android.R.drawable.checkbox_on_background, image(row, R.id.checkItemResultImage));
    }

    @Test
    public void recycledRowKeepsHolderAndShowsNewItem() {
        CheckResultAdapter adapter = new CheckResultAdapter(context, items);
        View row = adapter.getView(0, null, list);
        // The tag holds the row's view holder from inflation.
        Object holder = row.getTag();

        // Passing the row back as convertView returns the same view with the same holder, now
        // filled with the second item.
        assertSame(row, adapter.getView(1, row, list));
        assertSame(holder, row.getTag());
        assertEquals(context.getString(android.R.string.cancel), text(row, R.id.checkItemName));
        assertEquals("failed", text(row, R.id.checkItemResult));
        assertEquals(android.R.drawable.ic_delete, image(row, R.id.checkItemResultImage));
    }
}
