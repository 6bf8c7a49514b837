/*
 * Supplies rows for the article autocomplete dropdown. Each row shows the article's name in
 * text_name, and item_autocomplete_row is inflated only when no recycled view is offered.
 */
package com.ellavio.mstock.scan_articles.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavio.mstock.R;
import com.ellavio.mstock.custom_views.CustomTextView;
import com.ellavio.mstock.scan_articles.model.Articles;

import java.util.List;

class ArticleAdapter extends ArrayAdapter<Articles> {

    ArticleAdapter(Context context, int resource, List<Articles> objects) {
        super(context, resource, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        try {
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.item_autocomplete_row, parent, false);
            }

            CustomTextView name = view.findViewById(R.id.text_name);
            name.setText(getItem(position).getName());
        } catch (Exception ex) {
            // Any exception while inflating or binding, such as a null item at this position, is
            // printed and swallowed. The view is still returned, which is null if there was no
            // recycled view and inflation failed.
            ex.printStackTrace();
        }
        return view;
    }

}
