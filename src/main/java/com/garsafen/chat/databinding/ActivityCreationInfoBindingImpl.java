/*
 * Concrete binding that maps the inflated views into slots, wires the three included text-hint
 * bindings and pushes variable values into views on rebind. Each setter or observed bean change
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings takes and clears the flags
 * under a lock, then updates only the views whose bits are set. invalidateAll sets 0x80, which
 * every block's mask includes, so the first pass sets every view, including the one-time click
 * listener and fixed result title. A click on copyTv goes through mCallback12 to
 * _internalCallbackOnClick, which hands the current answer to the view model.
 */
package com.garsafen.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garsafen.base.view.BaseTitleBar;
import com.garsafen.chat.bean.ItemsBeanX;
import com.garsafen.chat.generated.callback.OnClickListener;
import com.garsafen.chat.viewmodel.CreationInfoViewModel;

public class ActivityCreationInfoBindingImpl extends ActivityCreationInfoBinding implements OnClickListener.Listener {
    /**
     * Twelve binding slots; the three text_hint_layout includes fill slots 6, 7 and 8 under the
     * root in slot 0.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(12);

    /**
     * Views found by id rather than by binding tag: slots 9, 10 and 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created once in the constructor; it is attached to copyTv only when the 0x80 block runs.
     */
    @Nullable
    private final View.OnClickListener mCallback12;

    /* flag mapping
        flag 0 (0x1L): bean1
        flag 1 (0x2L): keyContentInclude
        flag 2 (0x4L): keyTvInclude
        flag 3 (0x8L): keyResultInclude
        flag 4 (0x10L): bean
        flag 5 (0x20L): answer
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): answer == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): answer == null ? View.GONE : View.VISIBLE
    flag mapping end*/
    private long mDirtyFlags = -1;
    static {
        // Slot 0 is the root view that holds the three includes.
        sIncludes.setIncludes(0
                , new String[] {"text_hint_layout", "text_hint_layout", "text_hint_layout"}
                , new int[] {6, 7, 8}
                , new int[] {com.garsafen.chat.R.layout.text_hint_layout, com.garsafen.chat.R.layout.text_hint_layout, com.garsafen.chat.R.layout.text_hint_layout});
        sViewsWithIds.put(com.garsafen.chat.R.id.bar_view, 9);
        sViewsWithIds.put(com.garsafen.chat.R.id.title_bar, 10);
        sViewsWithIds.put(com.garsafen.chat.R.id.submit_but, 11);
    }

    public ActivityCreationInfoBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Walks the view tree once, filling a 12-entry array that the private constructor unpacks
        // by slot index.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
        );
    }
    private ActivityCreationInfoBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Slot numbers here must match sIncludes and sViewsWithIds. For example, slot 6 is
        // keyTvInclude and slot 8 is keyResultInclude.
        super(
            bindingComponent,
            root,
            5,
            (View) bindings[9],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[3],
            (EditText) bindings[2],
            (EditText) bindings[1],
            (TextHintLayoutBinding) bindings[7],
            (TextHintLayoutBinding) bindings[8],
            (TextHintLayoutBinding) bindings[6],
            (Group) bindings[5],
            (TextView) bindings[4],
            (Button) bindings[11],
            (BaseTitleBar) bindings[10]
        );
        // Clears the binding tags used during mapping so the views keep no stale tag.
        this.clCreation.setTag(null);
        this.copyTv.setTag(null);
        this.editContentTextTv.setTag(null);
        this.editTextTv.setTag(null);
        // Registers each include as a child binding so it takes part in this binding's rebinds.
        setContainedBinding(this.keyContentInclude);
        setContainedBinding(this.keyResultInclude);
        setContainedBinding(this.keyTvInclude);
        this.resultGroup.setTag(null);
        this.resultTv.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. There is only one
        // callback, so it is not checked there.
        this.mCallback12 = new OnClickListener(this, 1);
        // Sets 0x80, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already satisfies every mask checked
                // in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // Includes are invalidated too, so their own views refresh on the same pass.
        keyTvInclude.invalidateAll();
        keyContentInclude.invalidateAll();
        keyResultInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has dirty bits or any include still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keyTvInclude.hasPendingBindings()) {
            return true;
        }
        if (keyContentInclude.hasPendingBindings()) {
            return true;
        }
        if (keyResultInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the ones each setter passes to notifyPropertyChanged; an unknown id sets
        // nothing and returns false.
        if (3 == variableId) {
            setBean1((ItemsBeanX) variable);
        }
        else if (1 == variableId) {
            setAnswer((String) variable);
        }
        else if (2 == variableId) {
            setBean((ItemsBeanX) variable);
        }
        else if (28 == variableId) {
            setViewModel((CreationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean1(@Nullable ItemsBeanX bean1) {
        // Watches bean1 as local field 0, so a later change in the bean comes back through
        // onFieldChange case 0.
        updateRegistration(0, bean1);
        this.mBean1 = bean1;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAnswer(@Nullable String answer) {
        // The answer is not registered for observation; only calling this setter again updates the
        // views.
        this.mAnswer = answer;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable ItemsBeanX bean) {
        updateRegistration(4, bean);
        this.mBean = bean;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CreationInfoViewModel viewModel) {
        // No block in executeBindings tests bit 0x40; the view model is read from mViewModel only
        // when copyTv is clicked.
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        keyTvInclude.setLifecycleOwner(lifecycleOwner);
        keyContentInclude.setLifecycleOwner(lifecycleOwner);
        keyResultInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean1((ItemsBeanX) object, fieldId);
            case 1 :
                return onChangeKeyContentInclude((TextHintLayoutBinding) object, fieldId);
            case 2 :
                return onChangeKeyTvInclude((TextHintLayoutBinding) object, fieldId);
            case 3 :
                return onChangeKeyResultInclude((TextHintLayoutBinding) object, fieldId);
            case 4 :
                return onChangeBean((ItemsBeanX) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean1(ItemsBeanX Bean1, int fieldId) {
        // Field id 0 is the whole-object change; changes to a single property of the bean are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit only marks pending work; the include's own views refresh through executeBindingsOn
     * at the end of executeBindings.
     */
    private boolean onChangeKeyContentInclude(TextHintLayoutBinding KeyContentInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyTvInclude(TextHintLayoutBinding KeyTvInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyResultInclude(TextHintLayoutBinding KeyResultInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(ItemsBeanX Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a copy and clears the flags under the lock, so a setter called during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bean1Title = null;
        // Fields are read once into locals so every block in this pass uses the same values.
        java.lang.String answer = mAnswer;
        java.lang.String beanPlaceholder = null;
        java.lang.String beanTitle = null;
        int answerViewVISIBLEViewGONE = 0;
        java.lang.String bean1Placeholder = null;
        com.garsafen.chat.bean.ItemsBeanX bean1 = mBean1;
        com.garsafen.chat.bean.ItemsBeanX bean = mBean;

        // 0x81 is bean1's bit or the full-invalidate bit. For example, after only setBean1 the
        // flags are 0x1: this block runs, while the 0x90 and 0xa0 blocks skip.
        if ((dirtyFlags & 0x81L) != 0) {



                // A null bean1 leaves title and placeholder null, which clears the hint and the
                // include's title.
                if (bean1 != null) {
                    // read bean1.title
                    bean1Title = bean1.getTitle();
                    // read bean1.placeholder
                    bean1Placeholder = bean1.getPlaceholder();
                }
        }
        // 0xa0 is the answer bit 0x20 or the full-invalidate bit 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read answer == null
                boolean answerNull = (answer) == (null);


                if((dirtyFlags & 0xa0L) != 0) {
                    if(answerNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read answer == null ? View.GONE : View.VISIBLE
                answerViewVISIBLEViewGONE = ((answerNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x90 is bean's bit 0x10 or 0x80.
        if ((dirtyFlags & 0x90L) != 0) {



                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.placeholder
                    beanPlaceholder = bean.getPlaceholder();
                }
        }
        // Runs only after invalidateAll, so the listener and the fixed result title are set just
        // once.
        if ((dirtyFlags & 0x80L) != 0) {

            com.garsafen.base.adapter.CommonBindingAdapters.setOnClick(this.copyTv, mCallback12);
            this.keyResultInclude.setTitleName("生成结果");
        }
        // The bean1 values go to the second edit box and its header include.
        if ((dirtyFlags & 0x81L) != 0) {

            this.editContentTextTv.setHint(bean1Placeholder);
            this.keyContentInclude.setTitleName(bean1Title);
        }
        // The bean values go to the first edit box and its header include.
        if ((dirtyFlags & 0x90L) != 0) {

            this.editTextTv.setHint(beanPlaceholder);
            this.keyTvInclude.setTitleName(beanTitle);
        }
        // A null answer hides the whole result group; any non-null answer shows it and its text.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.resultGroup.setVisibility(answerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTv, answer);
        }
        // Runs after this pass has set the includes' titleName, so they apply the new titles in
        // the same frame.
        executeBindingsOn(keyTvInclude);
        executeBindingsOn(keyContentInclude);
        executeBindingsOn(keyResultInclude);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garsafen.chat.viewmodel.CreationInfoViewModel viewModel = mViewModel;
        // answer
        java.lang.String answer = mAnswer;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.copyAnswer(callbackArg_0, answer);
        }
    }
}
