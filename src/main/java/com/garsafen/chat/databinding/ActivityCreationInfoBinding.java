/*
 * Abstract data-binding class for the activity_creation_info layout. It holds typed references to
 * the layout's views and to three included text-hint sub-bindings, plus four bindable variables:
 * an answer string, two ItemsBeanX beans and a view model. The static bind and inflate factories
 * pass this layout's resource id to ViewDataBinding; the non-deprecated overloads use
 * DataBindingUtil's default component. Getters only read the protected fields. The setters are
 * abstract so the implementation subclass can mark dirty flags and schedule a rebind whenever a
 * variable changes.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.base.view.BaseTitleBar;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.ItemsBeanX;
import com.garsafen.chat.viewmodel.CreationInfoViewModel;

public abstract class ActivityCreationInfoBinding extends ViewDataBinding {
    @NonNull
    public final View barView;
    
    @NonNull
    public final ConstraintLayout clCreation;
    
    @NonNull
    public final TextView copyTv;
    
    @NonNull
    public final EditText editContentTextTv;
    
    @NonNull
    public final EditText editTextTv;
    
    @NonNull
    public final TextHintLayoutBinding keyContentInclude;
    
    @NonNull
    public final TextHintLayoutBinding keyResultInclude;
    
    @NonNull
    public final TextHintLayoutBinding keyTvInclude;
    
    @NonNull
    public final Group resultGroup;
    
    @NonNull
    public final TextView resultTv;
    
    @NonNull
    public final Button submitBut;
    
    @NonNull
    public final BaseTitleBar titleBar;
    /**
     * Result text: the implementation hides resultGroup when this is null, shows it in resultTv,
     * and hands it to the view model when copyTv is clicked.
     */
    @Bindable
    public String mAnswer;
    /**
     * Supplies the title and hint for editTextTv and keyTvInclude.
     */
    @Bindable
    public ItemsBeanX mBean;
    /**
     * Supplies the title and hint for editContentTextTv and keyContentInclude.
     */
    @Bindable
    public ItemsBeanX mBean1;
    @Bindable
    public CreationInfoViewModel mViewModel;
    
    /**
     * The int is ViewDataBinding's local field count, meaning how many observable slots it tracks;
     * the implementation passes 5, for the two beans and the three includes.
     */
    public ActivityCreationInfoBinding(Object obj, View view, int i, View barView, ConstraintLayout clCreation, TextView copyTv, EditText editContentTextTv, EditText editTextTv, TextHintLayoutBinding keyContentInclude, TextHintLayoutBinding keyResultInclude, TextHintLayoutBinding keyTvInclude, Group resultGroup, TextView resultTv, Button submitBut, BaseTitleBar titleBar) {
        super(obj, view, i);
        this.barView = barView;
        this.clCreation = clCreation;
        this.copyTv = copyTv;
        this.editContentTextTv = editContentTextTv;
        this.editTextTv = editTextTv;
        this.keyContentInclude = keyContentInclude;
        this.keyResultInclude = keyResultInclude;
        this.keyTvInclude = keyTvInclude;
        this.resultGroup = resultGroup;
        this.resultTv = resultTv;
        this.submitBut = submitBut;
        this.titleBar = titleBar;
    }
    
    /**
     * Binds an already inflated view using the default binding component.
     */
    public static ActivityCreationInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCreationInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public String getAnswer() {
        return this.mAnswer;
    }
    
    @Nullable
    public ItemsBeanX getBean() {
        return this.mBean;
    }
    
    @Nullable
    public ItemsBeanX getBean1() {
        return this.mBean1;
    }
    
    @Nullable
    public CreationInfoViewModel getViewModel() {
        return this.mViewModel;
    }
    
    /**
     * Implementations must store the value in the matching m-field and request a rebind; assigning
     * the field directly would not update any view.
     */
    public abstract void setAnswer(@Nullable String answer);
    
    public abstract void setBean(@Nullable ItemsBeanX bean);
    
    public abstract void setBean1(@Nullable ItemsBeanX bean1);
    
    public abstract void setViewModel(@Nullable CreationInfoViewModel viewModel);
    
    @Deprecated
    public static ActivityCreationInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casts the result, so the view has to be the root of activity_creation_info.
        return (ActivityCreationInfoBinding) ViewDataBinding.bind(obj, view, R.layout.activity_creation_info);
    }
    
    @Deprecated
    @NonNull
    public static ActivityCreationInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityCreationInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_creation_info, viewGroup, z, obj);
    }
    
    @NonNull
    public static ActivityCreationInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityCreationInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, for use as an activity content view.
        return (ActivityCreationInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_creation_info, null, false, obj);
    }
}
