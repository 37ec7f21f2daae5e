/*
 * Adds edge spacing and dividers between the items of a RecyclerView that uses a
 * LinearLayoutManager. getItemOffsets reserves the space, and onDraw fills the same gaps with
 * dividerPaint. Both compute each gap the same way: outer spacing at the first and last items, and
 * dividerSize after every other item unless isExcludedPosition lists it. onDraw draws only when
 * drawDividers is nonzero.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration
{
	public int drawDividers;
	public Paint dividerPaint;
	public int dividerSize, dividerInsetStart, dividerInsetEnd, leftSpacing, topSpacing, rightSpacing, bottomSpacing;
	public int[] excludedPositions;

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		int position = ((RecyclerView.LayoutParams) view
				.getLayoutParams()).getViewLayoutPosition();
		// Both methods need an adapter and a LinearLayoutManager; any other layout manager fails
		// the cast.
		int itemCount = parent.getAdapter().getItemCount();

		int lastPosition = itemCount - 1;
		// Orientation 1 is vertical
		boolean vertical = ((LinearLayoutManager)
				parent.getLayoutManager()).getOrientation()
				== 1;
		if(vertical)
		{
			// In a vertical list, left and right spacing apply to every item, top spacing goes
			// only above position 0 and bottom spacing only below the last item.
			int top = topSpacing > 0 && position == 0 ? topSpacing : 0;
			int bottom;
			if(position == lastPosition) bottom = bottomSpacing;
			else
			{
				// Example: three items with dividerSize 2, bottomSpacing 8 and excluded [0] get
				// bottoms of 0, 2 and 8 for positions 0, 1 and 2.
				bottom = isExcludedPosition(position) ? 0 : dividerSize;
			}

			outRect.set(leftSpacing, top, rightSpacing, bottom);
		}
		else
		{
			// Horizontal lists mirror this: top and bottom spacing go on every item, leftSpacing
			// before position 0, rightSpacing after the last item, and dividers to the right of
			// the rest.
			int left = position == 0 ? leftSpacing : 0;
			int right;
			if(position == lastPosition) right = rightSpacing;
			else
			{
				right = isExcludedPosition(position) ? 0 : dividerSize;
			}

			outRect.set(left, topSpacing, right, bottomSpacing);
		}
	}

	@SuppressWarnings("SameParameterValue")
	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state)
	{
		// dividerPaint exists only after setDividerColorInt, so a nonzero drawDividers needs a
		// color to be set first.
		if(parent.getChildCount() == 0 || drawDividers == 0)
		{
			// Nothing to draw.
			return;
		}

		int itemCount = parent.getAdapter().getItemCount();

		for(int i = 0; i < parent.getChildCount(); i++)
		{
			View child = parent.getChildAt(i);
			int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
			boolean isVertical =
					((LinearLayoutManager) parent.getLayoutManager()).getOrientation()
							== 1;
			boolean isFirst = position == 0;
			boolean isLast = position == itemCount - 1;

			if(isVertical)
			{
				if(isFirst && topSpacing > 0)
				{
					int leftPadding = dividerInsetStart;
					// Fills the topSpacing gap above the first item, inset on both sides like the
					// dividers.
					int topPadding = child.getTop() - topSpacing;
					int rightPadding = child.getRight() - dividerInsetEnd;
					int bottomPadding = child.getTop();
					canvas.drawRect(child.getLeft() + leftPadding, topPadding, rightPadding, bottomPadding, dividerPaint);
				}
				int spacing;
				if(isLast) spacing = bottomSpacing;
				else spacing = isExcludedPosition(position) ? 0 : dividerSize;
				if(spacing > 0)
				{
					int leftPadding = dividerInsetStart;
					int topPadding = child.getBottom();
					int rightPadding = child.getRight() - dividerInsetEnd;
					int bottomPadding = child.getBottom() + spacing;
					canvas.drawRect(child.getLeft() + leftPadding, topPadding, rightPadding, bottomPadding, dividerPaint);
				}
			}
			else
			{
				if(isFirst && leftSpacing > 0)
				{
					int leftPadding = child.getLeft() - leftSpacing;
					int topPadding = child.getTop();
					int rightPadding = child.getLeft();
					int bottomPadding = child.getBottom();
					// Horizontal rectangles span the child's full height, and the divider insets
					// are not applied.
					canvas.drawRect(leftPadding, topPadding, rightPadding, bottomPadding, dividerPaint);
				}
					int spacing;
					if(isLast) spacing = rightSpacing;
					else spacing = isExcludedPosition(position) ? 0 : dividerSize;
				if(spacing > 0)
				{
					int leftPadding = child.getRight();
					int topPadding = child.getTop();
					int rightPadding = child.getRight() + spacing;
					int bottomPadding = child.getBottom();
					canvas.drawRect(leftPadding, topPadding, rightPadding, bottomPadding, dividerPaint);
				}
			}
		}
	}

	public boolean isExcludedPosition(int position)
	{
		if(excludedPositions != null) for(int excludedPosition : excludedPositions)
		{
			// A linear scan over the excluded positions; a null array excludes nothing.
			if(excludedPosition == position) return true;
		}
		return false;
	}

	public SpacingItemDecoration(int value) {}

	public void setSpaceTopAndBottom(int top, int bottom)
	{
		topSpacing = top;
		bottomSpacing = bottom;
	}

	public void setSpaceLeftAndRight(int left, int right)
	{
		leftSpacing = left;
		rightSpacing = right;
	}

	public void setDividerColorInt(int color)
	{
		if(dividerPaint == null) dividerPaint = new Paint();
		dividerPaint.setColor(color);
	}

	public void setDividerSize(int size)
	{
		dividerSize = size;
	}

	public void setDividerInset(int start, int end)
	{
		dividerInsetStart = start;
		dividerInsetEnd = end;
	}

	// The positions that get no divider; null leaves none out.
	public void setDividerPositions(java.util.List<Integer> positions)
	{
		if(positions == null) excludedPositions = null;
		else
		{
			excludedPositions = new int[positions.size()];
			// Copies the list into an int array; a null element fails when it is unboxed.
			for(int i = 0; i < positions.size(); i++) excludedPositions[i] = positions.get(i);
		}
	}
}
