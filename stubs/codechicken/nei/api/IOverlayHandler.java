// Stand-in for NEI's IOverlayHandler: applies a recipe's ingredients to a GUI (e.g. fills a crafting grid).
package codechicken.nei.api;

import java.util.List;
import unnamed.avf;

public interface IOverlayHandler
{
    void overlayRecipe(avf gui, List ingredients, boolean shift);
}
