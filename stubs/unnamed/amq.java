// Stand-in for Minecraft 1.4.7's Block (host; plain, not a rebuild): the id list, the vanilla blocks the code names, and the hooks the world calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.IPlantable;

/**
 * Registers each block in the id table p and gives it default block hooks; a few of these hooks do
 * less than Minecraft's and Forge's Block, as noted where they do.
 */
public class amq extends net.minecraft.block.Block
{
    public static final amq[] p = new amq[4096];
    public static final int[] t = new int[4096];
    // A per-id flag the code sets for its blocks (the host does not read it).
    public static final boolean[] q = new boolean[4096];

    public static final amu h = new amu("stone", 1.0F, 1.0F);

    // The vanilla blocks the code names, with their Minecraft ids.
    public static final amq w = new amq(1, 1, agi.e);                 // stone
    public static final amq x = new amq(2, 3, agi.b);                 // grass
    public static final amq y = new amq(3, 2, agi.c);                 // dirt
    public static final amq z = new amq(4, 16, agi.e);                // cobblestone
    public static final amq D = new akx(8, agi.g);                    // flowing water
    public static final amq E = new akx(9, agi.g);                    // still water
    public static final amq F = new akx(10, agi.h).a(1.0F);           // flowing lava
    public static final amq G = new akx(11, agi.h).a(1.0F);           // still lava
    public static final amq P = new amq(20, 49, agi.r);               // glass
    public static final amq ag = new akf(37, 13);                     // yellow flower
    public static final amq as = new amq(49, 37, agi.e);              // obsidian
    public static final amq au = new Fire(51);                        // fire
    public static final amq ax = new amq(54, 26, agi.d);              // chest
    public static final amq aB = new amq(58, 59, agi.d);              // crafting table
    public static final amq aD = new amq(60, 87, agi.c);              // farmland
    public static final amq aT = new Torch(76);                       // redstone torch (on): powers its neighbours
    public static final amq aV = new amq(78, 66, agi.c).nonSolid();   // snow layer
    public static final amq aW = new amq(79, 67, agi.e);              // ice
    public static final amq aX = new amq(80, 66, agi.c);              // snow block
    public static final amq bp = new amq(98, 54, agi.e);              // stone bricks
    public static final amq bs = new amq(101, 85, agi.f).nonSolid();  // iron bars

    public final int cm;
    public int cl;
    public final agi cB;
    public amu cz = h;
    public float cn;
    public float co;
    public double ct;
    public double cu;
    public double cv;
    public double cw = 1.0D;
    public double cx = 1.0D;
    public double cy = 1.0D;
    public String name;
    public tj tab;
    private String textureFile = "/terrain.png";
    private boolean ticksRandomly;
    private boolean solid = true;

    public amq(int id, agi material)
    {
        super(id);
        if (p[id] != null)
        {
            throw new IllegalArgumentException("Block id " + id + " is already occupied by " + p[id] + " when adding " + this);
        }
        cm = id;
        cB = material;
        p[id] = this;
    }

    public amq(int id, int texture, agi material)
    {
        this(id, material);
        cl = texture;
    }

    protected amq nonSolid()
    {
        solid = false;
        return this;
    }

    // Setters used while building blocks; each returns the block.
    public amq b(boolean tick)
    {
        ticksRandomly = tick;
        return this;
    }

    public amq a(float light)
    {
        t[cm] = (int) (15.0F * light);
        return this;
    }

    public amq r()
    {
        return this;
    }

    public amq c(float hardness)
    {
        cn = hardness;
        if (co < hardness * 5.0F)
        {
            co = hardness * 5.0F;
        }
        return this;
    }

    public amq b(float resistance)
    {
        co = resistance * 3.0F;
        return this;
    }

    public amq a(amu sound)
    {
        cz = sound;
        return this;
    }

    // setBlockName
    public amq b(String blockName)
    {
        name = blockName;
        return this;
    }

    // setCreativeTab
    public amq a(tj creativeTab)
    {
        tab = creativeTab;
        return this;
    }

    // Forge: the sprite sheet of the block's textures.
    public void setTextureFile(String file)
    {
        textureFile = file;
    }

    // getTickRandomly
    public boolean t()
    {
        return ticksRandomly;
    }

    // setBlockBounds
    public void a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    {
        ct = minX;
        cu = minY;
        cv = minZ;
        cw = maxX;
        cx = maxY;
        cy = maxZ;
    }

    // setBlockBoundsBasedOnState
    public void a(ym world, int x, int y, int z)
    {
    }

    // setBlockBoundsForItemRender
    public void f()
    {
    }

    // isOpaqueCube
    public boolean b()
    {
        return solid;
    }

    // renderAsNormalBlock
    public boolean c()
    {
        return solid;
    }

    // getRenderType
    public int d()
    {
        return 0;
    }

    // canProvidePower
    public boolean i()
    {
        return false;
    }

    // isCollidable
    public boolean m()
    {
        return true;
    }

    // canCollideCheck
    public boolean a(int meta, boolean hitIfLiquid)
    {
        return m();
    }

    // getBlockTextureFromSideAndMetadata
    public int a(int side, int meta)
    {
        return cl;
    }

    // getBlockTextureFromSide
    public int a(int side)
    {
        return a(side, 0);
    }

    // getBlockTexture
    public int d(ym world, int x, int y, int z, int side)
    {
        return a(side, world.h(x, y, z));
    }

    // colorMultiplier
    public int b(ym world, int x, int y, int z)
    {
        return 0xFFFFFF;
    }

    // shouldSideBeRendered
    public boolean a(ym world, int x, int y, int z, int side)
    {
        // Ignores the side and the block's bounds, which Minecraft checks first, and only asks
        // whether the given position holds an opaque cube.
        return !world.s(x, y, z);
    }

    // isBlockSolid
    public boolean a_(ym world, int x, int y, int z, int side)
    {
        return world.g(x, y, z).b();
    }

    // isProvidingWeakPower
    public boolean b(ym world, int x, int y, int z, int side)
    {
        return false;
    }

    // isProvidingStrongPower
    public boolean c(ym world, int x, int y, int z, int side)
    {
        return false;
    }

    // damageDropped
    public int b(int meta)
    {
        return 0;
    }

    // idDropped
    public int a(int meta, Random rand, int fortune)
    {
        return cm;
    }

    // quantityDropped (Forge)
    public int quantityDropped(int meta, int fortune, Random rand)
    {
        return 1;
    }

    // idPicked
    public int a(yc world, int x, int y, int z)
    {
        return cm;
    }

    // getDamageValue
    public int h(yc world, int x, int y, int z)
    {
        return b(world.h(x, y, z));
    }

    // getBlockHardness
    public float m(yc world, int x, int y, int z)
    {
        return cn;
    }

    // getPlayerRelativeBlockHardness: a plain share of the hardness.
    public float a(qx player, yc world, int x, int y, int z)
    {
        float hardness = m(world, x, y, z);
        // Ignores the player and whether the block can be harvested, unlike Forge, which divides
        // the player's tool strength by the hardness and uses 100 in place of 30 for blocks the
        // player cannot harvest; here hardness 2.0 gives 1 / 2.0 / 30, about 0.0167 per tick.
        return hardness < 0.0F ? 0.0F : 1.0F / Math.max(hardness, 0.01F) / 30.0F;
    }

    // onBlockAdded
    public void g(yc world, int x, int y, int z)
    {
    }

    // breakBlock
    public void a(yc world, int x, int y, int z, int id, int meta)
    {
    }

    // onNeighborBlockChange
    public void a(yc world, int x, int y, int z, int neighborId)
    {
    }

    // updateTick
    public void b(yc world, int x, int y, int z, Random rand)
    {
    }

    // randomDisplayTick (client)
    public void a(yc world, int x, int y, int z, Random rand)
    {
    }

    // onBlockActivated
    public boolean a(yc world, int x, int y, int z, qx player, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    // onBlockClicked
    public void a(yc world, int x, int y, int z, qx player)
    {
    }

    // onBlockPlaced: returns the metadata to place
    public int a(yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
    {
        return meta;
    }

    // onBlockPlacedBy
    public void a(yc world, int x, int y, int z, md entity)
    {
    }

    // canPlaceBlockAt
    public boolean b(yc world, int x, int y, int z)
    {
        int id = world.a(x, y, z);
        return id == 0 || p[id] == null || p[id].isBlockReplaceable(world, x, y, z);
    }

    // canPlaceBlockOnSide
    public boolean b_(yc world, int x, int y, int z, int side)
    {
        return b(world, x, y, z);
    }

    // getCollisionBoundingBoxFromPool
    public aoe e(yc world, int x, int y, int z)
    {
        return aoe.a(x + ct, y + cu, z + cv, x + cw, y + cx, z + cy);
    }

    // addCollidingBlockToList
    public void a(yc world, int x, int y, int z, aoe mask, List list, lq entity)
    {
        aoe box = e(world, x, y, z);
        if (box != null && mask.a(box))
        {
            list.add(box);
        }
    }

    // collisionRayTrace
    public aoh a(yc world, int x, int y, int z, aoj start, aoj end)
    {
        a((ym) world, x, y, z);
        aoe box = aoe.a(x + ct, y + cu, z + cv, x + cw, y + cx, z + cy);
        aoh hit = box.a(start, end);
        if (hit == null)
        {
            return null;
        }
        aoh ret = new aoh(x, y, z, hit.e, hit.f);
        return ret;
    }

    // Forge additions.
    public boolean hasTileEntity(int meta)
    {
        return this instanceof akb;
    }

    public any createTileEntity(yc world, int meta)
    {
        return this instanceof akb ? ((akb) this).createNewTileEntity(world, meta) : null;
    }

    public ArrayList<ur> getBlockDropped(yc world, int x, int y, int z, int meta, int fortune)
    {
        ArrayList<ur> ret = new ArrayList<ur>();
        int count = quantityDropped(meta, fortune, world.t);
        for (int i = 0; i < count; i++)
        {
            int id = a(meta, world.t, fortune);
            if (id > 0)
            {
                ret.add(new ur(id, 1, b(meta)));
            }
        }
        return ret;
    }

    // harvestBlock: the player broke it; its drops fall.
    public void a(yc world, qx player, int x, int y, int z, int meta)
    {
        // Drops with fortune 0 and skips the statistic, hunger exhaustion and silk-touch and
        // fortune enchantment checks that Minecraft's harvestBlock applies.
        c(world, x, y, z, meta, 0);
    }

    // dropBlockAsItem
    public void c(yc world, int x, int y, int z, int meta, int fortune)
    {
        if (world.I)
        {
            return;
        }
        for (ur stack : getBlockDropped(world, x, y, z, meta, fortune))
        {
            b(world, x, y, z, stack);
        }
    }

    // dropBlockAsItem_do: the stack as an item entity at the block.
    protected void b(yc world, int x, int y, int z, ur stack)
    {
        if (!world.I && stack != null)
        {
            // Spawns the item exactly at the block centre, without Minecraft's random scatter,
            // pickup delay or doTileDrops game-rule check.
            world.d(new px(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
        }
    }

    public ur getPickBlock(aoh target, yc world, int x, int y, int z)
    {
        int id = a(world, x, y, z);
        // Unlike Forge, returns a stack even when the id has no item.
        return id == 0 ? null : new ur(id, 1, h(world, x, y, z));
    }

    public boolean removeBlockByPlayer(yc world, qx player, int x, int y, int z)
    {
        return world.e(x, y, z, 0);
    }

    public int getLightValue(ym world, int x, int y, int z)
    {
        return t[cm];
    }

    public boolean isBlockNormalCube(yc world, int x, int y, int z)
    {
        return cB.k() && c();
    }

    public boolean isBlockSolidOnSide(yc world, int x, int y, int z, ForgeDirection side)
    {
        return isBlockNormalCube(world, x, y, z);
    }

    public boolean isBlockReplaceable(yc world, int x, int y, int z)
    {
        return cB == agi.a || cB.a() || this == aV || this == au;
    }

    public boolean isAirBlock(yc world, int x, int y, int z)
    {
        return false;
    }

    public boolean isFireSource(yc world, int x, int y, int z, int meta, ForgeDirection side)
    {
        return false;
    }

    public boolean isFlammable(ym world, int x, int y, int z, int meta, ForgeDirection face)
    {
        return false;
    }

    public boolean canBlockCatchFire(ym world, int x, int y, int z, ForgeDirection face)
    {
        return false;
    }

    public boolean canConnectRedstone(ym world, int x, int y, int z, int side)
    {
        return i() && side != -1;
    }

    public boolean canCreatureSpawn(me type, yc world, int x, int y, int z)
    {
        return isBlockNormalCube(world, x, y, z);
    }

    public boolean canSustainPlant(yc world, int x, int y, int z, ForgeDirection direction, IPlantable plant)
    {
        // Ignores the direction and the plant's type, so grass, dirt and farmland accept every
        // plant; Forge accepts crops only on farmland.
        return this == amq.x || this == amq.y || this == aD;
    }

    public boolean isFertile(yc world, int x, int y, int z)
    {
        return this == aD && world.h(x, y, z) > 0;
    }

    public boolean isBeaconBase(yc world, int x, int y, int z, int beaconX, int beaconY, int beaconZ)
    {
        return false;
    }

    public float getExplosionResistance(lq entity, yc world, int x, int y, int z, double explosionX, double explosionY, double explosionZ)
    {
        return co / 5.0F;
    }

    public boolean addBlockHitEffects(yc world, aoh target, azr effectRenderer)
    {
        return false;
    }

    public boolean addBlockDestroyEffects(yc world, int x, int y, int z, int meta, azr effectRenderer)
    {
        return false;
    }

    public String getTextureFile()
    {
        return textureFile;
    }

    public void addCreativeItems(ArrayList items)
    {
    }

    // getSubBlocks
    public void a(int id, tj tab, List list)
    {
        list.add(new ur(id, 1, 0));
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + "#" + cm;
    }

    // Fire: stays while the block below is a fire source, otherwise goes out on its next tick.
    static class Fire extends amq
    {
        Fire(int id)
        {
            super(id, 31, agi.n);
            a(1.0F);
            nonSolid();
        }

        @Override
        public aoe e(yc world, int x, int y, int z)
        {
            return null;
        }

        @Override
        public boolean m()
        {
            return false;
        }

        @Override
        public void g(yc world, int x, int y, int z)
        {
            // Unlike Minecraft's fire, this one never spreads or burns its neighbours; it only
            // reschedules itself every 30 ticks.
            world.a(x, y, z, cm, 30);
        }

        @Override
        public void b(yc world, int x, int y, int z, Random rand)
        {
            amq below = p[world.a(x, y - 1, z)];
            // isFireSource returns false in this class unless a subclass overrides it, so a fire
            // normally goes out 30 ticks after it is placed.
            if (below != null && below.isFireSource(world, x, y - 1, z, world.h(x, y - 1, z), ForgeDirection.UP))
            {
                world.a(x, y, z, cm, 30);
            }
            else
            {
                world.e(x, y, z, 0);
            }
        }
    }

    // Redstone torch (lit): powers every side.
    static class Torch extends amq
    {
        Torch(int id)
        {
            super(id, 99, agi.q);
            a(0.5F);
            nonSolid();
        }

        @Override
        public aoe e(yc world, int x, int y, int z)
        {
            return null;
        }

        @Override
        public boolean i()
        {
            return true;
        }

        @Override
        public boolean b(ym world, int x, int y, int z, int side)
        {
            // Gives weak power on every side and no strong power, whereas Minecraft's lit torch
            // gives none toward the block it is attached to and strongly powers the block above
            // it.
            return true;
        }
    }
}
