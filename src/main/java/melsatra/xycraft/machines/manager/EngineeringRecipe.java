/*
 * Holds one engineering recipe: a result stack, an ingredient list from CraftingUtils.parseArgs,
 * and a shaped flag. matches and decreaseStacks walk a seven-slot grid the same way. A shaped
 * recipe is checked position by position, and a shapeless one by first match against a working
 * copy, so the stacks that matched are the ones that get reduced.
 */
package melsatra.xycraft.machines.manager;

import java.util.LinkedList;
import java.util.List;

import unnamed.ur;

public class EngineeringRecipe {

    public boolean isShaped;
    public List items;
    public ur result;

    public EngineeringRecipe(ur stack, List aItems, boolean shaped)
    {
        result  = stack;
        items = aItems;
        isShaped = shaped;
    }

    public boolean matches(ur[] input)
    {
        if (isShaped)
        {
            for (int x = 0; x < 7; x++)
            {
                ur target = null, slot = input[x];

                // Positions past the pattern's end stay null, so a five-character pattern requires
                // grid indexes 5 and 6 to be empty.
                if (x < items.size())
                    target = (ur)items.get(x);

                if (!CraftingUtils.stackMatches(target, slot)) return false;
            }
            return true;
        }
        else
        {
            // Each non-empty slot consumes the first unused ingredient it matches; leftover
            // ingredients or an unmatched slot fail the match. Null entries from pattern spaces
            // are never consumed, because stackMatches of null against a non-empty slot is false.
            LinkedList<ur> copy = new LinkedList<ur>(items);

            for (int x = 0; x < 7; x++)
            {
                ur slot = input[x];
                if (slot != null)
                {
                    boolean inRecipe = false;
                    for (int y = 0; y < copy.size(); y++)
                        if (CraftingUtils.stackMatches(copy.get(y), slot))
                        {
                            inRecipe = true;
                            copy.remove(y);
                            break;
                        }

                    if (!inRecipe) return false;
                }
            }

            return copy.size() == 0;
        }
    }

    public ur getResult()
    {
        return result.l();
    }

    public void decreaseStacks(ur[] table)
    {
        if (isShaped)
        {
            for (int x = 0; x < 7 && x < items.size(); x++)
            {
                ur target = (ur)items.get(x);
                if (target != null)
                    table[x].a -= target.a;
            }
        }
        else
        {
            LinkedList<ur> copy = new LinkedList<ur>(items);

            for (int x = 0; x < 7; x++)
            {
                ur slot = table[x];
                if (slot != null)
                {
                    for (int y = 0; y < copy.size(); y++)
                        if (CraftingUtils.stackMatches(copy.get(y), slot))
                        {
                            // Removing the ingredient keeps it from being charged against a second
                            // slot.
                            slot.a -= copy.remove(y).a;
                            break;
                        }

                }
            }
        }
    }
}
