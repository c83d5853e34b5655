/*
 * Stand-in for org.androidannotations.api.view.HasViews of androidannotations-api 3.3.2. The
 * served interface declares "View findViewById(int)", which no View can implement since
 * View.findViewById became final and generic; this copy declares the generic form (same erasure)
 * and is compiled ahead of the jar.
 */
package org.androidannotations.api.view;

import android.view.View;

public interface HasViews {

    <T extends View> T findViewById(int id);

}
