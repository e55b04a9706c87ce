package com.lanrizo.app.view;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The drawer's navigation host in activity_main (graph slide_menu_navigation, set by the layout).
 * MainActivity leaves it out when it hides and shows the tab fragments.
 */
public class NavHostFragmentHideShow extends NavHostFragment {
}
