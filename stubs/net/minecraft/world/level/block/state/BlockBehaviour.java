// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        public SoundType sound;
        public float strength;

        /**
         * Copies only sound and strength, where Minecraft copies all properties.
         */
        public static Properties m_60926_(BlockBehaviour block) { return new Properties().m_60918_(block.properties.sound).m_60978_(block.properties.strength); }

        public Properties m_60918_(SoundType sound) { this.sound = sound; return this; }
        public Properties m_60978_(float strength) { this.strength = strength; return this; }
    }
}
