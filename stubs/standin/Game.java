// Stand-in for Forge's part: loads the mod as Forge would, then plays one short scene in a stand-in world.
package standin;

import java.io.File;
import java.util.*;
import java.util.function.Supplier;
import com.example.examplemod.ExampleMod;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent.*;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Game {
    public static final IEventBus FORGE_BUS = new IEventBus();
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new HashMap<>();

    // Constructs the @Mod class on a fresh mod bus, registers the subscriber classes of this side, posts the events.
    // A dedicated server has no client classes.
    public static void load(Dist dist) throws Exception {
        IEventBus modBus = FMLJavaModLoadingContext.get().modEventBus = new IEventBus();
        String modPackage = ExampleMod.class.getPackageName();
        File modFile = new File(ExampleMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Finds classes by listing the package directory, so it works only when the mod's classes
        // sit in a folder rather than a jar, and it skips subpackages; Forge scans the mod's
        // annotation data instead.
        for (String file : new File(modFile, modPackage.replace('.', '/')).list()) {
            Class<?> type = Class.forName(modPackage + "." + file.replace(".class", ""));
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !List.of(subscriber.value()).contains(dist)) continue;
            // Imitates the class-loading failure a dedicated server hits: any subscriber whose
            // public method signatures mention a .client. package makes loading throw
            // NoClassDefFoundError.
            if (dist == Dist.DEDICATED_SERVER && Arrays.toString(type.getMethods()).contains(".client.")) throw new NoClassDefFoundError(type.getName());
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : FORGE_BUS).register(type);
        }
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, Registries.f_279569_))
            modBus.post(new RegisterEvent(registry));
        for (Object event : List.of(new EntityAttributeCreationEvent(), new SpawnPlacementRegisterEvent(), new RegisterLayerDefinitions(LAYERS), new RegisterRenderers(RENDERERS)))
            modBus.post(event);
    }

    public static void main(String[] args) throws Exception {
        load(Dist.CLIENT);
        ServerLevel level = new ServerLevel(63);
        Player player = new Player(level, false);
        Mob balloon = ((ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("skycargo", "balloon_spawn_egg"))).useOn(level, new BlockPos(0, 63, 0));
        for (int tick = 0; tick < 60; tick++) level.tick();
        System.out.printf("The spawn egg made a balloon on the floor; in 60 ticks it flew to %.1f %.1f %.1f.%n", balloon.m_20185_(), balloon.m_20186_(), balloon.m_20189_());
        while (balloon.m_6469_(new DamageSource(player), 6.0F));
        var crate = (FallingBlockEntity) level.entities.stream().filter(FallingBlockEntity.class::isInstance).findFirst().orElseThrow();
        while (level.entities.contains(crate)) level.tick();
        BlockPos pos = crate.m_20183_();
        while (level.m_8055_(pos) != crate.blockState) pos = pos.m_7495_();
        System.out.println("A player popped it; its crate fell and landed at " + pos + ", and the player broke it.");
        level.destroyBlock(pos, player);
        level.sounds.forEach(sound -> System.out.println("sound " + sound.event().location()));
        for (Entity entity : level.entities)
            System.out.println(entity instanceof ItemEntity item ? "loot " + item.stack.count() + " x " + ForgeRegistries.ITEMS.getKey(item.stack.item()) : entity);
    }
}
