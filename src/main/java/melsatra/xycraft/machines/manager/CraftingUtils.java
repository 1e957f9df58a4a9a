/*
 * Turns a pattern string and a varargs list of a result and key/item pairs into an ingredient
 * list, and compares stacks against recipe entries. parseArgs reads args[0] as the result and each
 * later Character/item pair as a key, then maps every pattern character through those keys.
 * parseItem converts each item argument into a stack. stackMatches is the per-slot test that
 * EngineeringRecipe applies.
 */
package melsatra.xycraft.machines.manager;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class CraftingUtils {

    /**
     * Returns a two-element list: first the ingredient list, with one entry per pattern character
     * and null for each space, then the result stack. For example, pattern "a a" with args
     * (result, 'a', x) yields [[x, null, x], result].
     */
    public static List parseArgs(String pattern, Object... args)
    {
        HashMap map = new HashMap();

        for (int idx = 1; idx < args.length; idx++)
        {
            if (!(args[idx] instanceof Character))
            {
                FMLCommonHandler.instance().raiseException(new ClassCastException("Character expected at: " + idx), "Error while parsing recipe", true);
            }

            Character chr = (Character)args[idx];

            if (map.containsKey(chr))
            {
                FMLCommonHandler.instance().raiseException(new Exception("Duplicate mapping for: " + chr), "Error while parsing recipe", true);
            }

            // Steps onto the item paired with the key; the loop's own increment then moves to the
            // next key, so keys sit at odd indexes 1, 3, 5 and so on.
            idx++;

            if (idx == args.length)
            {
                FMLCommonHandler.instance().raiseException(new ArrayIndexOutOfBoundsException("Item expected at: " + idx), "Error while parsing recipe", true);
            }

            ur stack = parseItem(args, idx, true);

            map.put(chr, stack);
        }

        ArrayList ingredients = new ArrayList(pattern.length());

        for (int idx = 0; idx < pattern.length(); idx++)
        {
            char x = pattern.charAt(idx);

            if (x == ' ')
            {
                ingredients.add(null);
            }
            else if (map.containsKey(new Character(x)))
            {
                ingredients.add(map.get(new Character(x)));
            }
            else
            {
                FMLCommonHandler.instance().raiseException(new ArrayIndexOutOfBoundsException("No Mapping For: " + x), "Error while parsing recipe", true);
            }
        }

        return Arrays.asList(ingredients, parseItem(args, 0, false));
    }

    private static ur parseItem(Object[] args, int idx, boolean wildcard)
    {
        // Ingredients given as amq or up get -1 as the third constructor argument, and
        // stackMatches accepts -1 against any j() value; the result gets 0 instead. A ur argument
        // is returned unchanged with its own values.
        int dmg = wildcard ? -1 : 0;
        if (args[idx] instanceof amq)
        {
            return new ur((amq)args[idx], 1, dmg);
        }
        else if (args[idx] instanceof up)
        {
            return new ur((up)args[idx], 1, dmg);
        }
        else if (args[idx] instanceof ur)
        {
            return (ur)args[idx];
        }

        FMLCommonHandler.instance().raiseException(new ArrayIndexOutOfBoundsException("Item expected at: " + idx), "Error while parsing recipe", true);
        return null;
    }

    public static boolean stackMatches(ur recipe, ur input)
    {
        if (recipe == null || input == null)
        {
            // Two nulls match and exactly one null does not, so an empty recipe position demands
            // an empty slot.
            return recipe == input;
        }

        // The recipe's a must not exceed the input's, so a recipe a of 1 accepts an input a of 5.
        return recipe.c == input.c
                && (recipe.j() == -1 || recipe.j() == input.j())
                && (recipe.a <= input.a);
    }
}
