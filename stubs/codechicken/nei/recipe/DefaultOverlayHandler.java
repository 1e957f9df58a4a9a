// Stand-in for NEI's DefaultOverlayHandler: maps recipe ingredients onto a GUI's slots by position (+ offset) and fills them from the player's slots.
package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.IOverlayHandler;
import java.util.ArrayList;
import java.util.List;
import unnamed.avf;
import unnamed.sr;
import unnamed.ur;

public class DefaultOverlayHandler implements IOverlayHandler
{
    public int offsetx;
    public int offsety;

    public DefaultOverlayHandler(int offsetx, int offsety)
    {
        this.offsetx = offsetx;
        this.offsety = offsety;
    }

    public DefaultOverlayHandler()
    {
        this(5, 11);
    }

    // For each ingredient, the GUI slots at its position plus the offset.
    public sr[][] mapIngredSlots(avf gui, List ingredients)
    {
        sr[][] map = new sr[ingredients.size()][];
        for (int i = 0; i < ingredients.size(); i++)
        {
            PositionedStack p = (PositionedStack) ingredients.get(i);
            List<sr> found = new ArrayList<sr>();
            for (Object o : gui.d.c)
            {
                sr slot = (sr) o;
                if (slot.h == p.relx + offsetx && slot.i == p.rely + offsety)
                {
                    found.add(slot);
                }
            }
            map[i] = found.toArray(new sr[found.size()]);
        }
        return map;
    }

    // Moves one matching item from another slot into each empty mapped slot.
    @Override
    public void overlayRecipe(avf gui, List ingredients, boolean shift)
    {
        // This stub ignores the shift flag and moves at most one item into each empty mapped slot,
        // whereas NEI with shift held moves as many full sets of the recipe as the inventory
        // allows.
        sr[][] map = mapIngredSlots(gui, ingredients);
        List<sr> targets = new ArrayList<sr>();
        for (sr[] slots : map)
        {
            for (sr s : slots)
            {
                targets.add(s);
            }
        }
        for (int i = 0; i < ingredients.size(); i++)
        {
            PositionedStack p = (PositionedStack) ingredients.get(i);
            for (sr target : map[i])
            {
                if (target.d())
                {
                    continue;
                }
                for (Object o : gui.d.c)
                {
                    sr source = (sr) o;
                    if (targets.contains(source) || !source.d() || !p.contains(source.c()))
                    {
                        continue;
                    }
                    ur stack = source.c();
                    ur one = stack.l();
                    one.a = 1;
                    target.c(one);
                    stack.a--;
                    source.c(stack.a <= 0 ? null : stack);
                    break;
                }
            }
        }
    }
}
