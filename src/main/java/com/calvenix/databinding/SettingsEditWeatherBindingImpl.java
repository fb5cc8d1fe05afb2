/*
 * Implements the weather settings screen's binding. It locates the layout's views and, on a full
 * rebind, connects the back and save buttons to the EditWeather handler. executeBindings tests
 * only the full-rebind bit 0x4, so neither a new handler nor a model change alters any view. The
 * click callbacks read mFragment at the moment of the click, so a handler set after wiring still
 * receives clicks.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;

public class SettingsEditWeatherBindingImpl extends SettingsEditWeatherBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to their slots. Slots 0 to 2 are the
        // root, the back button and the save button, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 3);
        sViewsWithIds.put(R.id.top_safe_guideline, 4);
        sViewsWithIds.put(R.id.start_safe_guideline, 5);
        sViewsWithIds.put(R.id.end_safe_guideline, 6);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 7);
        sViewsWithIds.put(R.id.contentView, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.weatherContainer, 10);
        sViewsWithIds.put(R.id.weatherImageView, 11);
        sViewsWithIds.put(R.id.weatherLabel, 12);
        sViewsWithIds.put(R.id.useCurrentLocationSwitch, 13);
        sViewsWithIds.put(R.id.weatherOverride, 14);
        sViewsWithIds.put(R.id.tempUnitsLabel, 15);
        sViewsWithIds.put(R.id.fit_button_group, 16);
        sViewsWithIds.put(R.id.btn_fahrenheit, 17);
        sViewsWithIds.put(R.id.btn_celsius, 18);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback175;
    /**
     * Source id 1 is the back button and 2 the save button; the id selects the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback176;
    // dirty flags: 0x1 vm, 0x2 fragment, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsEditWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-element array indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SettingsEditWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot for a model. progressOverlay is null when slot 3
        // holds no view.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[3] != null ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            );
        // Clears the tags mapBindings read to find these views; setRootTag marks the root so that
        // later bind calls on it return this binding.
        this.backButton.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new OnClickListener(this, 1);
        mCallback176 = new OnClickListener(this, 2);
        // Starts with a full rebind so that the first executeBindings attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x1 or 0x2, which trigger no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        // 4: fragment
        if (4 == variableId) {
            setFragment((com.calvenix.ui.settings.EditWeather) variable);
        }
        // 17: vm
        else if (17 == variableId) {
            setVm((com.calvenix.ui.settings.EditWeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calvenix.ui.settings.EditWeather Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so the new handler takes effect only when
            // the next click reads mFragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.settings.EditWeatherViewModel Vm) {
        // Stores the model for getVm; no view in executeBindings reads it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.settings.EditWeatherViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.settings.EditWeatherViewModel Vm, int fieldId) {
        // Field id 0 means every property may have changed. It sets bit 0x1 and returns true, so a
        // rebind is requested, yet executeBindings acts only on 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means changes made during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.settings.EditWeather fragment = mFragment;
        // The listeners are fixed objects, so they are attached only on the full rebind, the one
        // case this pass handles.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback175);
            this.saveButton.setOnClickListener(mCallback176);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mFragment once and calls it only when it is non-null, so clicks that
        // happen before setFragment are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.settings.EditWeather fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.settings.EditWeather fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onSaveClicked();
                }
                break;
            }
        }
    }
}
