package us.zoom.proguard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a context menu, each shown as its label with its icon before it.
 */
public class ContextMenuAdapter<T extends ContextMenuItem> extends BaseAdapter {

    @NonNull
    private final LayoutInflater mInflater;
    @NonNull
    private final List<T> mItems = new ArrayList<>();

    public ContextMenuAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void add(@NonNull T item) {
        mItems.add(item);
        // Each add refreshes the attached list at once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    /**
     * The entry at position, or null for a position that is not in the menu (any more).
     */
    @Nullable
    @Override
    public T getItem(int position) {
        // A position outside the menu gives null instead of throwing, unlike getView.
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions; BaseAdapter leaves hasStableIds false.
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled view is reused, so it must come from simple_list_item_1, whose root is a
        // TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : mInflater.inflate(android.R.layout.simple_list_item_1, parent, false));
        T item = mItems.get(position);
        view.setText(item.getLabel());
        // 0 clears the start drawable, so a recycled row keeps no icon from an earlier entry.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(item.isShowIcon() ? item.getIcon() : 0, 0, 0, 0);
        return view;
    }
}
