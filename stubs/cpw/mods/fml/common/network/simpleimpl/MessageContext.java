// Stand-in for Minecraft Forge 1.7.10 (cpw.mods.fml): only what the mod calls; not part of the jar.
package cpw.mods.fml.common.network.simpleimpl;

/**
 * Empty here; Forge's context also gives the side and network handler.
 */
public class MessageContext {
}
