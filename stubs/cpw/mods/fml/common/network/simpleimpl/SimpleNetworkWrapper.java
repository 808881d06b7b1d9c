// Stand-in for Minecraft Forge 1.7.10 (cpw.mods.fml): only what the mod calls; not part of the jar.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * One process holds both sides: a send writes the message, reads a new one of its class back from
 * those bytes and hands it to the handler registered for the receiving side.
 */
public class SimpleNetworkWrapper {

	private final Map<Side, Map<Class<?>, IMessageHandler>> handlers = new HashMap<Side, Map<Class<?>, IMessageHandler>>();

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		if(!handlers.containsKey(side)) {
			handlers.put(side, new HashMap<Class<?>, IMessageHandler>());
		}
		try {
			handlers.get(side).put(message, handler.newInstance());
		} catch(ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The player is ignored here; Forge sends to that player alone.
	 */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, Side.CLIENT);
	}

	public void sendToAll(IMessage message) {
		deliver(message, Side.CLIENT);
	}

	public void sendToServer(IMessage message) {
		deliver(message, Side.SERVER);
	}

	private void deliver(IMessage message, Side side) {
		ByteBuf buffer = Unpooled.buffer();
		message.toBytes(buffer);
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buffer);
			handlers.get(side).get(message.getClass()).onMessage(received, new MessageContext());
		} catch(ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
