// Stand-in for NEI's IUsageHandler: a recipe handler asked "what is this used in".
package codechicken.nei.recipe;

public interface IUsageHandler
{
    String getRecipeName();

    int numRecipes();

    IUsageHandler getUsageHandler(String inputId, Object... ingredients);
}
