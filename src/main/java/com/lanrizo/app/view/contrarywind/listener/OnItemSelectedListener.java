package com.lanrizo.app.view.contrarywind.listener;

/**
 * Told the index of the item a WheelView comes to rest on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
