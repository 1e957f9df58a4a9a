/*
 * Block that takes on the behaviour of another block recorded in the TileMultiCopy at its
 * position. getCopiedBlock turns that tile's storedBlockID into a block through amq.p. Nearly
 * every override passes the same arguments to that block, and when there is no copied block it
 * falls back to the superclass or to a fixed 0, false or empty result. Checks of cB against agi.a
 * and agi.r decide air, the c() and b() results and side rendering without reading the tile.
 * getLightValue uses a per-thread ReentrantCheck so that a light query calling back into it does
 * not recurse.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.ReentrantCheck;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraftforge.common.ForgeDirection;

import melsatra.xycraft.core.render.ConnectedTextureRenderer;
import melsatra.xycraft.machines.render.MultiBlockCopyAccess;
import melsatra.xycraft.machines.render.RenderMultiCopyBlock;

import unnamed.agi;
import unnamed.amq;
import unnamed.any;
import unnamed.aoe;
import unnamed.aoh;
import unnamed.azr;
import unnamed.lq;
import unnamed.qx;
import unnamed.tj;
import unnamed.yc;
import unnamed.ym;

public class BlockMultiCopy extends BlockMulti
{
    public BlockMultiCopy(int id, agi material)
    {
        super(id, material);
        // Replaces the tab that the BlockMulti constructor set through a(XyCraft.tabBlocks) with a
        // null tj.
        a((tj) null);
    }

    public int b(int meta)
    {
        return meta;
    }

    public boolean a(int meta, boolean hitIfLiquid)
    {
        // Both arguments are ignored; the answer depends only on cB not being agi.a.
        return cB != agi.a;
    }

    @Override
    public void b(yc world, int x, int y, int z, Random rand)
    {
        // The superclass runs first, then the copied block's b at the same position; with no
        // copied block only the superclass runs.
        super.b(world, x, y, z, rand);
        amq copyBlock = getCopiedBlock(world, x, y, z);
        if(copyBlock != null)
        {
            copyBlock.b(world, x, y, z, rand);
        }
    }

    @Override
    public void a(yc world, int x, int y, int z, aoe inputAABB, List colliders, lq entity)
    {
        amq copyBlock = getCopiedBlock(world, x, y, z);
        if(copyBlock != null)
        {
            copyBlock.a(world, x, y, z, inputAABB, colliders, entity);
        }
        else
        {
            super.a(world, x, y, z, inputAABB, colliders, entity);
        }
    }

    @Override
    public aoe e(yc world, int x, int y, int z)
    {
        amq copyBlock = getCopiedBlock(world, x, y, z);
        if(copyBlock != null)
        {
            return copyBlock.e(world, x, y, z);
        }
        else
        {
            return super.e(world, x, y, z);
        }
    }

    @Override
    public boolean isFireSource(yc world, int x, int y, int z, int metadata, ForgeDirection side)
    {
        amq copyBlock = getCopiedBlock(world, x, y, z);
        return copyBlock != null ? copyBlock.isFireSource(world, x, y, z, metadata, side) : false;
    }

    @Override
    public any createTileEntity(yc world, int metadata)
    {
        return new TileMultiCopy();
    }

    @Override
    public boolean isAirBlock(yc world, int x, int y, int z)
    {
        return cB == agi.a;
    }

    public boolean c()
    {
        return cB != agi.r && cB != agi.a;
    }

    @Override
    public boolean b()
    {
        return cB != agi.r && cB != agi.a;
    }

    /**
     * Public and mutable: d() returns whatever this holds, starting from
     * RenderMultiCopyBlock.renderID.
     */
    public int renderType = RenderMultiCopyBlock.renderID;

    @Override
    public int d()
    {
        return renderType;
    }

    @Override
    public int d(ym access, int x, int y, int z, int side)
    {
        amq copyBlock = getCopiedBlock(access, x, y, z);
        if(copyBlock == null)
            return super.d(access, x, y, z, side);
        
        // A connected-texture renderer registered for the copied block's cm takes priority over
        // its plain texture, and it reads the world through a MultiBlockCopyAccess that wraps
        // access.
        ConnectedTextureRenderer conTex = ConnectedTextureRenderer.getRenderer(copyBlock.cm);
        if(conTex != null)
            return conTex.getBlockTexture(new MultiBlockCopyAccess(access), x, y, z, side);
        
        // Otherwise the copied block's a is given the side and the h value at this position.
        return copyBlock.a(side, access.h(x, y, z));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean a(ym iBlockAccess, int x, int y, int z, int side)
    {
        // For agi.r the result compares the a value at the given coordinates with this block's cm,
        // so equal values give false; any other material gives true unless it is agi.a.
        if(cB == agi.r)
            return iBlockAccess.a(x, y, z) != cm;
        return cB != agi.a;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean addBlockDestroyEffects(yc world, int x, int y, int z, int meta, azr effectRenderer)
    {
        amq copyBlock = getCopiedBlock(world, x, y, z);
        if(copyBlock != null)
        {
            return copyBlock.addBlockDestroyEffects(world, x, y, z, meta, effectRenderer);
        }
        return super.addBlockDestroyEffects(world, x, y, z, meta, effectRenderer);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean addBlockHitEffects(yc worldObj, aoh target, azr effectRenderer)
    {
        amq copyBlock = getCopiedBlock(worldObj, target.b, target.c, target.d);
        if(copyBlock != null)
        {
            return copyBlock.addBlockHitEffects(worldObj, target, effectRenderer);
        }
        return super.addBlockHitEffects(worldObj, target, effectRenderer);
    }

    @Override
    public int a(yc world, int x, int y, int z)
    {
        amq copyBlock = getCopiedBlock(world, x, y, z);
        return copyBlock != null ? copyBlock.a(world, x, y, z) : 0;
    }

    @Override
    public int h(yc world, int x, int y, int z)
    {
        amq copyBlock = getCopiedBlock(world, x, y, z);
        return copyBlock != null ? copyBlock.h(world, x, y, z) : super.h(world, x, y, z);
    }

    @Override
    public boolean removeBlockByPlayer(yc world, qx player, int x, int y, int z)
    {
        any tile = world.q(x, y, z);
        // c is called with the tile's storedMeta only when player.cd.d and world.I are both false,
        // and storedMeta is read before world.e runs on the position; world.e runs and true is
        // returned in every case.
        if(tile instanceof TileMultiCopy && !player.cd.d && !world.I)
            c(world, x, y, z, ((TileMultiCopy)tile).storedMeta, 0);
        world.e(x, y, z, 0);
        
        return true;
    }

    @Override
    public ArrayList getBlockDropped(yc world, int x, int y, int z, int metadata, int fortune)
    {
        amq copyBlock = getCopiedBlock(world, x, y, z);
        // Without a copied block nothing drops, because a new empty list is returned.
        return copyBlock != null ? copyBlock.getBlockDropped(world, x, y, z, metadata, fortune) : new ArrayList<>();
    }

    @Override
    public float m(yc world, int x, int y, int z)
    {
        amq copyBlock = getCopiedBlock(world, x, y, z);
        return copyBlock != null ? copyBlock.m(world, x, y, z) : 0.0f;
    }

    @Override
    public float a(qx player, yc world, int x, int y, int z)
    {
        amq copyBlock = getCopiedBlock(world, x, y, z);
        return copyBlock != null ? copyBlock.a(player, world, x, y, z) : super.a(player, world, x, y, z);
    }

    @Override
    public float getExplosionResistance(lq exploder, yc world, int x, int y, int z, double explosionX, double explosionY, double explosionZ)
    {
        amq copyBlock = getCopiedBlock(world, x, y, z);
        if(copyBlock != null)
        {
            return copyBlock.getExplosionResistance(exploder, world, x, y, z, explosionX, explosionY, explosionZ);
        }
        return super.getExplosionResistance(exploder, world, x, y, z, explosionX, explosionY, explosionZ);
    }

    @Override
    public void a(yc world, int x, int y, int z, int changedID)
    {
        amq copyBlock = getCopiedBlock(world, x, y, z);
        if(copyBlock != null)
        {
            // With no copied block nothing happens, and the superclass is not called.
            copyBlock.a(world, x, y, z, changedID);
        }
    }

    /**
     * Returns null when the object q gives here is not a TileMultiCopy or when the amq.p entry at
     * storedBlockID is null, and each caller in this class null-checks the result. A storedBlockID
     * outside the array's bounds throws ArrayIndexOutOfBoundsException.
     */
    public static amq getCopiedBlock(ym access, int x, int y, int z)
    {
        any tile = access.q(x, y, z);
        if(tile instanceof TileMultiCopy)
        {
            return amq.p[((TileMultiCopy)tile).storedBlockID];
        }
        return null;
    }

    @Override
    public boolean canConnectRedstone(ym world, int x, int y, int z, int side)
    {
        amq copyBlock = getCopiedBlock(world, x, y, z);
        return copyBlock != null ? copyBlock.canConnectRedstone(world, x, y, z, side) : false;
    }

    @Override
    public boolean c(ym iBlockAccess, int x, int y, int z, int side)
    {
        amq copyBlock = getCopiedBlock(iBlockAccess, x, y, z);
        return copyBlock != null ? copyBlock.c(iBlockAccess, x, y, z, side) : false;
    }

    @Override
    public boolean b(ym iBlockAccess, int x, int y, int z, int side)
    {
        amq copyBlock = getCopiedBlock(iBlockAccess, x, y, z);
        return copyBlock != null ? copyBlock.b(iBlockAccess, x, y, z, side) : false;
    }
    
    /**
     * One ReentrantCheck per thread, obtained from ReentrantCheck.threadLocal, is shared by every
     * getLightValue call on this block instance.
     */
    ThreadLocal reentrant = ReentrantCheck.threadLocal();
    
    @Override
    public int getLightValue(ym world, int x, int y, int z)
    {
        amq copyBlock = getCopiedBlock(world, x, y, z);//this call checks the tile
        
        ReentrantCheck check = (ReentrantCheck) reentrant.get();
        if(check.entered())//will have already called super
            return copyBlock != null ? amq.t[copyBlock.cm] : super.getLightValue(world, x, y, z);
        // enter is paired with exit in the finally block, so the flag is cleared for this thread
        // even if a light query throws.
        check.enter();
        try
        {
            int mbLight = super.getLightValue(world, x, y, z);
            if(copyBlock == null)
                return mbLight;
            int copyLight = copyBlock.getLightValue(world, x, y, z);
            // The brighter of the two values wins; for example, a part reporting 5 that copies a
            // block reporting 12 returns 12.
            return copyLight > mbLight ? copyLight : mbLight;
        }
        finally
        {
            check.exit();
        }
    }
}
