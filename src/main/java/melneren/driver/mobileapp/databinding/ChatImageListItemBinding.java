/*
 * Gives typed access to the single image view of the chat_image_list_item layout. A caller can
 * inflate the layout or attach to an existing view from it. The overloads without a component
 * forward null to the deprecated ones, which pass the layout id to ViewDataBinding.
 * ViewDataBinding creates the concrete subclass, and that subclass supplies the image view through
 * the constructor.
 */
package melneren.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import melneren.driver.mobileapp.R;

public abstract class ChatImageListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageListItem;

  /**
   * Receives the located image view from the subclass, and _localFieldCount is the number of
   * observed fields, which is zero in the subclass.
   */
  public ChatImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageListItem = imageListItem;
  }

  @NonNull
  public static ChatImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChatImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatImageListItemBinding>inflateInternal(inflater, R.layout.chat_image_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ChatImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied and the caller attaches the root.
    return ViewDataBinding.<ChatImageListItemBinding>inflateInternal(inflater, R.layout.chat_image_list_item, null, false, component);
  }

  public static ChatImageListItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ChatImageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from chat_image_list_item, because the
    // binding class is chosen from that layout id.
    return (ChatImageListItemBinding)bind(component, view, R.layout.chat_image_list_item);
  }
}
