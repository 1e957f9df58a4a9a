// Stand-in for the utility library's PacketCustom: a channel + type + real byte stream, delivered in-process to the other side's handler.
package codechicken.xycraftcopy.core.packet;

import codechicken.xycraftcopy.core.data.MCDataInput;
import codechicken.xycraftcopy.core.packet.PacketCustom.ICustomPacketHandler.IClientPacketHandler;
import codechicken.xycraftcopy.core.packet.PacketCustom.ICustomPacketHandler.IServerPacketHandler;
import codechicken.xycraftcopy.core.data.MCDataOutput;
import codechicken.xycraftcopy.core.vec.BlockCoord;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import unnamed.ayh;
import unnamed.bq;
import unnamed.ef;
import unnamed.iq;
import unnamed.iv;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

/**
 * Keeps static per-channel client and server handler maps, and hands each sent packet's bytes
 * straight to the other side's handler inside the same process, whereas the real PacketCustom
 * sends them over the network connection.
 */
public class PacketCustom implements MCDataInput, MCDataOutput
{
    public interface ICustomPacketHandler
    {
        interface IClientPacketHandler extends ICustomPacketHandler
        {
            void handlePacket(PacketCustom packet, ayh nethandler, Minecraft mc);
        }

        interface IServerPacketHandler extends ICustomPacketHandler
        {
            void handlePacket(PacketCustom packet, iv nethandler, iq sender);
        }
    }

    // Named in @NetworkMod(tinyPacketHandler = ...); packets here travel in-process, so it has nothing to do.
    public static class CustomTinyPacketHandler
    {
    }

    // The host's packet form of a PacketCustom: the host calls processClient() to deliver it to the client side.
    public static class CustomPacket extends ef
    {
        public final Object channel;
        public final byte[] data;
        public final boolean isChunkDataPacket;

        CustomPacket(Object channel, byte[] data, boolean isChunkDataPacket)
        {
            this.channel = channel;
            this.data = data;
            this.isChunkDataPacket = isChunkDataPacket;
        }

        @Override
        public void processClient()
        {
            deliverToClient(channel, data);
        }
    }

    private static final Map<Object, IClientPacketHandler> clientHandlers = new LinkedHashMap<Object, IClientPacketHandler>();
    private static final Map<Object, IServerPacketHandler> serverHandlers = new LinkedHashMap<Object, IServerPacketHandler>();

    private final Object channel;
    private final int type;
    public boolean isChunkDataPacket;
    private ByteArrayOutputStream bytes;
    private DataOutputStream out;
    private DataInputStream in;

    public PacketCustom(Object channel, int type)
    {
        this.channel = channel;
        this.type = type & 0xFF;
        bytes = new ByteArrayOutputStream();
        out = new DataOutputStream(bytes);
        try
        {
            out.writeByte(this.type);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    // A received packet: reads the type byte, then the payload.
    public PacketCustom(Object channel, byte[] data)
    {
        this.channel = channel;
        in = new DataInputStream(new ByteArrayInputStream(data));
        try
        {
            type = in.readUnsignedByte();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void assignHandler(Object channel, ICustomPacketHandler handler)
    {
        if (handler instanceof IClientPacketHandler)
        {
            clientHandlers.put(channel, (IClientPacketHandler) handler);
        }
        if (handler instanceof IServerPacketHandler)
        {
            serverHandlers.put(channel, (IServerPacketHandler) handler);
        }
    }

    // Channels that have a client or a server handler.
    public static Set<Object> getChannels()
    {
        Set<Object> set = new LinkedHashSet<Object>(clientHandlers.keySet());
        set.addAll(serverHandlers.keySet());
        return set;
    }

    public int getType()
    {
        return type;
    }

    public PacketCustom setChunkDataPacket()
    {
        isChunkDataPacket = true;
        return this;
    }

    public byte[] toByteArray()
    {
        return bytes.toByteArray();
    }

    public ef toPacket()
    {
        return new CustomPacket(channel, toByteArray(), isChunkDataPacket);
    }

    // client -> server: the server handler of the channel, with the server's player for the client.
    public void sendToServer()
    {
        // The channel's server handler is called directly in this process, with the first player
        // on the server's list standing in as the sender, unlike the real PacketCustom, which
        // sends the bytes over the client's connection so the server knows the actual sender; with
        // no server handler registered, the packet is simply dropped.
        IServerPacketHandler handler = serverHandlers.get(channel);
        if (handler == null)
        {
            return;
        }
        iq player = serverPlayer();
        handler.handlePacket(new PacketCustom(channel, toByteArray()), player == null ? null : player.a, player);
    }

    // server -> client, for one player.
    public void sendToPlayer(qx player)
    {
        // The player argument is ignored in this stub: the bytes go to the local client's handler
        // for the channel, whereas the real method sends the packet only to that player's
        // connection.
        deliverToClient(channel, toByteArray());
    }

    static void deliverToClient(Object channel, byte[] data)
    {
        IClientPacketHandler handler = clientHandlers.get(channel);
        Minecraft mc = Minecraft.x();
        if (handler == null || mc == null || mc.e == null)
        {
            return;
        }
        // The client handler receives null as its net handler here, while the real PacketCustom
        // passes the client's network handler.
        handler.handlePacket(new PacketCustom(channel, data), null, mc);
    }

    private static iq serverPlayer()
    {
        MinecraftServer server = MinecraftServer.getServer();
        if (server == null)
        {
            return null;
        }
        List<iq> players = server.getPlayers();
        return players.isEmpty() ? null : players.get(0);
    }

    private DataOutputStream out()
    {
        if (out == null)
        {
            throw new IllegalStateException("PacketCustom: a received packet is read-only");
        }
        return out;
    }

    private DataInputStream in()
    {
        if (in == null)
        {
            throw new IllegalStateException("PacketCustom: read from a packet being written");
        }
        return in;
    }

    @Override
    public PacketCustom writeBoolean(boolean b)
    {
        try
        {
            out().writeBoolean(b);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public PacketCustom writeByte(int b)
    {
        try
        {
            out().writeByte(b);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public PacketCustom writeShort(int s)
    {
        try
        {
            out().writeShort(s);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public PacketCustom writeInt(int i)
    {
        try
        {
            out().writeInt(i);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public PacketCustom writeLong(long l)
    {
        try
        {
            out().writeLong(l);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public PacketCustom writeFloat(float f)
    {
        try
        {
            out().writeFloat(f);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public PacketCustom writeDouble(double d)
    {
        try
        {
            out().writeDouble(d);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public PacketCustom writeString(String s)
    {
        try
        {
            out().writeUTF(s);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public PacketCustom writeCoord(int x, int y, int z)
    {
        return writeInt(x).writeInt(y).writeInt(z);
    }

    @Override
    public PacketCustom writeCoord(BlockCoord coord)
    {
        return writeCoord(coord.x, coord.y, coord.z);
    }

    // null as id -1; else id, size, damage and the stack's NBT tag (if any).
    @Override
    public PacketCustom writeItemStack(ur stack)
    {
        if (stack == null)
        {
            return writeShort(-1);
        }
        writeShort(stack.c);
        writeByte(stack.a);
        writeShort(stack.j());
        return writeNBTTagCompound(stack.d);
    }

    @Override
    public PacketCustom writeNBTTagCompound(bq tag)
    {
        writeBoolean(tag != null);
        if (tag != null)
        {
            try
            {
                bq.writeTo(tag, out());
            }
            catch (IOException e)
            {
                throw new RuntimeException(e);
            }
        }
        return this;
    }

    @Override
    public boolean readBoolean()
    {
        try
        {
            return in().readBoolean();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public byte readByte()
    {
        try
        {
            return in().readByte();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int readUnsignedByte()
    {
        return readByte() & 0xFF;
    }

    @Override
    public short readShort()
    {
        try
        {
            return in().readShort();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int readUnsignedShort()
    {
        return readShort() & 0xFFFF;
    }

    @Override
    public int readInt()
    {
        try
        {
            return in().readInt();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public long readLong()
    {
        try
        {
            return in().readLong();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public float readFloat()
    {
        try
        {
            return in().readFloat();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public double readDouble()
    {
        try
        {
            return in().readDouble();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String readString()
    {
        try
        {
            return in().readUTF();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public BlockCoord readCoord()
    {
        return new BlockCoord(readInt(), readInt(), readInt());
    }

    @Override
    public ur readItemStack()
    {
        short id = readShort();
        if (id < 0)
        {
            return null;
        }
        int size = readByte();
        int damage = readShort();
        ur stack = new ur(id, size, damage);
        stack.d = readNBTTagCompound();
        return stack;
    }

    @Override
    public bq readNBTTagCompound()
    {
        if (!readBoolean())
        {
            return null;
        }
        try
        {
            return bq.readFrom(in());
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }
}
