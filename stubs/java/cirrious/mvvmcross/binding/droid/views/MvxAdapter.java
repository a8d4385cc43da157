// Stand-in for MvvmCross's MvxAdapter peer: Android's BaseAdapter over an empty item list.
package cirrious.mvvmcross.binding.droid.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Collections;
import java.util.List;

public class MvxAdapter extends BaseAdapter {
    /**
     * Always empty here, unlike MvvmCross's adapter, which lists its bound ItemsSource.
     */
    private final List<Object> items = Collections.emptyList();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        throw new IndexOutOfBoundsException("no item at " + position);
    }
}
