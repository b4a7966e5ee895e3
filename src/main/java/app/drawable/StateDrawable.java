/*
 * A container drawable that shows one child, chosen by matching the current state array against a
 * state set kept for each child. StateListState holds those sets and is shared by every drawable
 * created from it until mutate() gives one drawable private copies. State changes go through
 * onStateChange, which finds the first matching set and selects that child, falling back to the
 * wildcard entry.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class StateDrawable extends ContainerDrawable
{
    /**
     * The typed container state, set only when setConstantState receives a StateListState.
     */
    public StateListState drawableState;
    /**
     * Makes mutate() copy the sets at most once.
     */
    public boolean mutated;

    public StateDrawable()
    {
        mutated = false;
    }

    @Override
    public ContainerDrawable.ContainerState createConstantState()
    {
        return newConstantState();
    }

    @Override
    public void setConstantState(ContainerDrawable.ContainerState state)
    {
        // The current index is kept, but the child at that index is fetched again from the new
        // state, and the last drawable is cleared.
        containerState = state;
        int i = currentIndex;
        if (i >= 0)
        {
            currentDrawable = state.getChild(i);
            if (currentDrawable != null)
            {
                prepareDrawable(currentDrawable);
            }
        }
        lastDrawable = null;
        if (state instanceof StateListState)
        {
            drawableState = (StateListState)state;
        }
    }

    public StateDrawable(StateListState state, Resources resources1)
    {
        mutated = false;
        // Wraps the given state in a new one owned by this drawable, then applies the current
        // state so a child is selected right away.
        setConstantState(new StateListState(state, this, resources1));
        onStateChange(getState());
    }

    @Override
    public final void applyTheme(Resources.Theme theme)
    {
        super.applyTheme(theme);
        // Runs selection again after the theme is applied.
        onStateChange(getState());
    }

    public StateListState newConstantState()
    {
        return new StateListState(drawableState, this, null);
    }

    @Override
    public boolean isStateful()
    {
        return true;
    }

    @Override
    public Drawable mutate()
    {
        if (!mutated)
        {
            super.mutate();
            drawableState.mutate();
            mutated = true;
        }
        return this;
    }

    @Override
    public boolean onStateChange(int states[])
    {
        boolean flag = super.onStateChange(states);
        // The first set in child order that matches wins. For example, with sets [pressed] and [],
        // the state [pressed] gives index 0 and [focused] gives 1, because an empty set matches
        // anything.
        int i = drawableState.indexOfStateSet(states);
        int j = i;
        // no matching state set: fall back to the wildcard entry
        if (i < 0)
        {
            j = drawableState.indexOfStateSet(StateSet.WILD_CARD);
        }
        return flag | selectDrawable(j);
    }

    public static class StateListState extends ContainerDrawable.ContainerState
    {

        public int stateSets[][];

        public final int indexOfStateSet(int states[])
        {
            int sets[][] = stateSets;
            int count = childCount;
            // The loop runs to childCount, so stateSets must have at least that many entries.
            for (int i = 0; i < count; i++)
            {
                if (StateSet.stateSetMatches(sets[i], states))
                {
                    return i;
                }
            }

            return -1;
        }

        @Override
        public void mutate()
        {
            // Copies each set deeply so later edits cannot reach drawables still sharing the old
            // arrays. Null entries stay null.
            int copies[][] = new int[stateSets.length][];
            for (int i = stateSets.length - 1; i >= 0; i--)
            {
                int source[] = stateSets[i];
                int copy[];
                if (source != null)
                {
                    copy = (int[])source.clone();
                } else
                {
                    copy = null;
                }
                copies[i] = copy;
            }

            stateSets = copies;
        }

        @Override
        public Drawable newDrawable()
        {
            return new StateDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources resources)
        {
            return new StateDrawable(this, resources);
        }

        public StateListState(StateListState original, StateDrawable owner, Resources resources)
        {
            super(original, owner, resources);
            if (original != null)
            {
                // Shares the original array without copying until mutate() separates them.
                stateSets = original.stateSets;
                return;
            } else
            {
                // With no original, allocates one null slot per child.
                stateSets = new int[children.length][];
                return;
            }
        }
    }

}
