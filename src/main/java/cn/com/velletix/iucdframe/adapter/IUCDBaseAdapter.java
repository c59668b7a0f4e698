package cn.com.velletix.iucdframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * List adapter over dataList. A row is built once by createCellView, its widgets are kept in the
 * IUCDCellHolder from createCellHolder (stored as the row's tag), and bindData fills them for each
 * position, on new and recycled rows alike.
 */
public abstract class IUCDBaseAdapter extends BaseAdapter {
    protected Context mContext;
    protected ArrayList dataList;

    public IUCDBaseAdapter(Context context, ArrayList dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return this.dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IUCDCellHolder holder;
        if (convertView == null) {
            convertView = createCellView();
            holder = createCellHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (IUCDCellHolder) convertView.getTag();
        }
        // The row shown is convertView; what bindData returns is not used.
        bindData(position, convertView, parent, holder);
        return convertView;
    }

    protected abstract View createCellView();

    protected abstract IUCDCellHolder createCellHolder(View cellView);

    protected abstract View bindData(int position, View cellView, ViewGroup parent, IUCDCellHolder holder);

    /**
     * Base of the holders that keep a row's widgets.
     */
    public static class IUCDCellHolder {
    }
}
