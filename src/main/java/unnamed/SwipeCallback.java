/*
 * Connects an ItemTouchHelper's swipes to a listener supplied by the caller. During a gesture it
 * moves only the row's foreground view, so whatever lies behind it shows through. onSwiped hands
 * the holder, the swipe direction and the holder's adapter position to the listener. Drawing,
 * selection and clearing all apply the default UI utility to the foreground view rather than the
 * whole item view. Whether drags happen at all depends on the dragDirs given to the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

/**
 * Swipe handler for notification rows. Only a NotificationAdapter.NotificationViewHolder can be
 * swiped, and each drawing hook casts to it.
 */
public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
   /**
    * Called once per completed swipe with the holder, the direction flag and the adapter position,
    * in that order.
    */
   private final Function3<RecyclerView.ViewHolder, Integer, Integer, Unit> swipeListener;

   public SwipeCallback(int dragDirs, int swipeDirs, Function3<? super RecyclerView.ViewHolder, ? super Integer, ? super Integer, Unit> listener) {
      super(dragDirs, swipeDirs);
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.swipeListener = (Function3)listener;
   }

   public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      Intrinsics.checkParameterIsNotNull(target, "target");
      // Every drag is reported as accepted; nothing here reorders the adapter's data, so a drag
      // only moves views.
      return true;
   }

   /**
    * The loading row at the end is not a notification: it cannot be swiped.
    */
   public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      return viewHolder instanceof NotificationAdapter.NotificationViewHolder ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
   }

   public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      // getAdapterPosition can be RecyclerView.NO_POSITION if the item changed during the swipe,
      // so the listener has to cope with that value.
      this.swipeListener.invoke(viewHolder, direction, viewHolder.getAdapterPosition());
   }

   public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      Intrinsics.checkParameterIsNotNull(c, "c");
      Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      View foregroundView = ((NotificationAdapter.NotificationViewHolder)viewHolder).getViewForeground();
      // Passing the foreground child instead of viewHolder.itemView translates only that child by
      // dX and dY, leaving the row's background in place.
      ItemTouchHelper.SimpleCallback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
   }

   public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      View foregroundView = ((NotificationAdapter.NotificationViewHolder)viewHolder).getViewForeground();
      // Resets the foreground's translation when the gesture ends, so a recycled holder is not
      // drawn still offset.
      ItemTouchHelper.SimpleCallback.getDefaultUIUtil().clearView(foregroundView);
   }

   public int convertToAbsoluteDirection(int flags, int layoutDirection) {
      // Delegates unchanged to the superclass, which maps start/end flags to left/right for the
      // given layout direction.
      return super.convertToAbsoluteDirection(flags, layoutDirection);
   }

   public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      Intrinsics.checkParameterIsNotNull(c, "c");
      Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      View foregroundView = ((NotificationAdapter.NotificationViewHolder)viewHolder).getViewForeground();
      ItemTouchHelper.SimpleCallback.getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
   }

   public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
      // The helper passes null when a selection ends and returns to idle, so there is no
      // foreground to mark as selected.
      if (viewHolder != null) {
         View foregroundView = ((NotificationAdapter.NotificationViewHolder)viewHolder).getViewForeground();
         ItemTouchHelper.SimpleCallback.getDefaultUIUtil().onSelected(foregroundView);
      }

   }
}
