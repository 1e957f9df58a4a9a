// Stand-in for NEI's ICraftingHandler: a recipe handler asked "how is this made".
package codechicken.nei.recipe;

public interface ICraftingHandler
{
    String getRecipeName();

    int numRecipes();

    ICraftingHandler getRecipeHandler(String outputId, Object... results);
}
