/*
 * Puts one NoticeData into the notice list item. setData and invalidateAll set dirty bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and writes
 * the notice's title, date, body, registrant, read state and open state into the views. The dirty
 * bits are read and written only under the object's lock, so a change made while a rebind is
 * collecting the bits is kept. The open state drives three views together: the title's line limit,
 * the fold icon and the body scroll view's visibility. The read state drives the new icon and the
 * bold title.
 */
package melneren.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import melneren.driver.mobileapp.R;
import melneren.driver.mobileapp.setting.config.ConfigBindingAdapterKt;
import melneren.driver.mobileapp.utils.AppUtilKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemComponentNoticeListBindingImpl extends ItemComponentNoticeListBinding {

    /**
     * There are no included layouts. Only lay_notice is looked up by id and lands at index 8;
     * mapBindings places the other views at indices 0 to 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_notice, 8);
    }

    public ItemComponentNoticeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers indices 0 through 8, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemComponentNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag on each view that was placed into the array. lay_notice is skipped
        // because it was found by id.
        this.icNew.setTag(null);
        this.icNoticeFoldState.setTag(null);
        this.layTopNotice.setTag(null);
        this.noticeDate.setTag(null);
        this.noticeTitle.setTag(null);
        this.scrNoticeBody.setTag(null);
        this.tvNoticeBody.setTag(null);
        this.tvNoticeRegistrant.setTag(null);
        setRootTag(root);
        // Marks the whole item dirty, so the first rebind fills every view even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and setData uses 0x1. executeBindings tests both
                // through the mask 0x3, so either one refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id that setData reports to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setData((melneren.driver.mobileapp.setting.notice.model.NoticeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable melneren.driver.mobileapp.setting.notice.model.NoticeData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled, so listeners see the new value
        // right away while the views catch up later.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setData that arrives during
            // this run sets a fresh bit and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIcNoticeFoldStateContextDataOpenTrueIcNoticeOpenedIcNoticeFolded = null;
        java.lang.String dataBody = null;
        int tvNoticeBodyAndroidIntMax = 0;
        java.lang.String dataRegistrant = null;
        boolean dataOpen = false;
        java.lang.String dataDate = null;
        melneren.driver.mobileapp.setting.notice.model.NoticeData data = mData;
        int dataisRead = 0;
        boolean dataUnread = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local keeps its default, and dataisRead stays 0. The item
                // then shows as unread and folded: new icon visible, title bold and limited to one
                // line, body hidden, and null text in every text view.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.is_read
                    dataisRead = data.isRead();
                    // read data.body
                    dataBody = data.getBody();
                    // read data.registrant
                    dataRegistrant = data.getRegistrant();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.is_open
                    dataOpen = data.isOpen();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOpen) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read !data.is_read
                dataUnread = dataisRead == 0;

                // read data.is_open ? INT_MAX: 1
                tvNoticeBodyAndroidIntMax = ((dataOpen) ? (Integer.MAX_VALUE):(1));

                // read data.is_open ? @drawable/ic_notice_opened : @drawable/ic_notice_folded
                androidxDatabindingViewDataBindingSafeUnboxIcNoticeFoldStateContextDataOpenTrueIcNoticeOpenedIcNoticeFolded = AppCompatResources.getDrawable(icNoticeFoldState.getContext(), ((dataOpen) ? (R.drawable.ic_notice_opened) : (R.drawable.ic_notice_folded)));
        }
        // Every view write uses the same mask, so any single change rewrites all nine views.
        if ((dirtyFlags & 0x3L) != 0) {
            AppUtilKt.visibleIf(this.icNew, dataUnread);
            ConfigBindingAdapterKt.srcCompat(this.icNoticeFoldState, androidxDatabindingViewDataBindingSafeUnboxIcNoticeFoldStateContextDataOpenTrueIcNoticeOpenedIcNoticeFolded);
            TextViewBindingAdapter.setText(this.noticeDate, dataDate);
            this.noticeTitle.setMaxLines(tvNoticeBodyAndroidIntMax);
            TextViewBindingAdapter.setText(this.noticeTitle, dataTitle);
            AppUtilKt.boldIf(this.noticeTitle, dataUnread);
            AppUtilKt.visibleIf(this.scrNoticeBody, dataOpen);
            TextViewBindingAdapter.setText(this.tvNoticeBody, dataBody);
            TextViewBindingAdapter.setText(this.tvNoticeRegistrant, dataRegistrant);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
