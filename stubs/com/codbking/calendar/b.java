/*
 * Stand-in for the codbking calendar's cell adapter (CaledarAdapter), which the app calls by its
 * short name com.codbking.calendar.b (no registry serves the calendar view): builds the view of one
 * day cell; a = getView.
 */
package com.codbking.calendar;

import android.view.View;
import android.view.ViewGroup;

public interface b {

    View a(View convertView, ViewGroup parent, d_2 day);
}
