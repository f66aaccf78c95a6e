/*
 * Adapts a list of countries, each holding its own list of cities, to an expandable list: groups
 * are countries and children are that country's cities. Counts and items are read from the list on
 * every call rather than cached. Row views are reused through convertView and refilled each time.
 */
package com.calbevio.vpnandroid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The server list: each country (flag and name) with its cities ("city, state") below it.
 */
public class MyListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * The caller's list is kept by reference, so the caller and the adapter share it.
     */
    private final ArrayList<CountryGetSet> countries;

    public MyListAdapter(Context context, ArrayList<CountryGetSet> countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public int getGroupCount() {
        return countries.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return countries.get(groupPosition).getList_city().size();
    }

    @Override
    public CountryGetSet getGroup(int groupPosition) {
        return countries.get(groupPosition);
    }

    @Override
    public CityGetSet getChild(int groupPosition, int childPosition) {
        return countries.get(groupPosition).getList_city().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so the list view does not rely on
        // them across data changes. Child ids repeat across groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when there is no view to reuse. The parent supplies layout params, but
            // attachToRoot is false because the list view adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        }
        CountryGetSet country = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_country)).setText(country.getSl_country_name());
        // Picasso loads the flag URL asynchronously into the image view; a null or empty URL skips
        // the load.
        if (country.getFlag() != null && !country.getFlag().isEmpty()) {
            Picasso.get().load(country.getFlag()).into((ImageView) convertView.findViewById(R.id.iv_flag));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        CityGetSet city = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_city)).setText(city.getSl_city_name() + ", " + city.getSl_state_name());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must report selectable for the list view to deliver child clicks.
        return true;
    }
}
