// Stand-in for the library's codechicken.core RenderUtils (the copy one NEI file imports): a liquid quad.
package codechicken.core.render;

import codechicken.core.vec.Vector3;

public class RenderUtils
{
    public static void renderLiquidQuad(Vector3 p1, Vector3 p2, Vector3 p3, Vector3 p4, int texIndex, double res)
    {
        codechicken.xycraftcopy.core.render.RenderUtils.renderLiquidQuad(convert(p1), convert(p2), convert(p3), convert(p4), texIndex, res);
    }

    private static codechicken.xycraftcopy.core.vec.Vector3 convert(Vector3 v)
    {
        return new codechicken.xycraftcopy.core.vec.Vector3(v.x, v.y, v.z);
    }
}
