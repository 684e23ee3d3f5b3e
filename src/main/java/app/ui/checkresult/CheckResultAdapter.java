/*
 * Fills a list widget with check-result rows, each row built from one map of strings. The keys
 * checkItemImage, checkItemResultImage and checkItemName hold resource IDs written as decimal
 * strings, while checkItemDes and checkItemResult hold display text. getView reuses recycled rows
 * through a ViewHolder kept in the view's tag, so the five lookups run only when a row is first
 * inflated.
 */
package app.ui.checkresult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ysh.hookapkverify.R;

import java.util.List;
import java.util.Map;

public class CheckResultAdapter extends BaseAdapter {
    public Context context;
    /**
     * Stored as given, so changes to the caller's list appear once the adapter is notified.
     */
    public List<Map<String, String>> items;

    public CheckResultAdapter(Context context, List<Map<String, String>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return i;  //与item中position对应
    }

    //将数据源显示在适配器的item上,根据map中的信息获取不同的显示内容
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(this.context);


        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so layout_ attributes on the row's root element are
            // ignored.
            convertView = inflater.inflate(R.layout.list_item_checkresult, null);

            holder.setImage(convertView.findViewById(R.id.checkItemImage));
            holder.setName(convertView.findViewById(R.id.checkItemName));
            holder.setDes(convertView.findViewById(R.id.checkItemDes));
            holder.setResult(convertView.findViewById(R.id.checkItemResult));
            holder.setResultImage(convertView.findViewById(R.id.checkItemResultImage));

            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder set when it was inflated, and every field is
            // overwritten below.
            holder = (ViewHolder) convertView.getTag();
        }
        // Integer.parseInt throws NumberFormatException if a key is missing or its value is not a
        // number, so the map must hold values such as String.valueOf of a drawable ID.
        holder.getImage().setImageResource(Integer.parseInt(items.get(i).get("checkItemImage")));
        holder.getName().setText(this.context.getString(Integer.parseInt(items.get(i).get("checkItemName"))));
        holder.getDes().setText(items.get(i).get("checkItemDes"));
        holder.getResult().setText(items.get(i).get("checkItemResult"));
        //图像显示资源
        holder.getResultImage().setImageResource(Integer.parseInt(items.get(i).get("checkItemResultImage")));
        holder.getDes().requestLayout(); //使TextView重新计算高度

        return convertView;
    }

    /**
     * Caches the five child views of one row so rebinding needs no lookups.
     */
    public class ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView des;
        public TextView result;
        public ImageView resultImage;

        public ImageView getImage() {
            return image;
        }

        public void setImage(ImageView image) {
            this.image = image;
        }

        public TextView getName() {
            return name;
        }

        public void setName(TextView name) {
            this.name = name;
        }

        public TextView getDes() {
            return des;
        }

        public void setDes(TextView des) {
            this.des = des;
        }

        public TextView getResult() {
            return result;
        }

        public void setResult(TextView result) {
            this.result = result;
        }

        public ImageView getResultImage() {
            return resultImage;
        }

        public void setResultImage(ImageView resultImage) {
            this.resultImage = resultImage;
        }

    }
}
