/*
 * Client-side settings screen for the day_counter menu, with six text boxes (size, corX, corY and
 * the colorR, colorG and colorB fields) and an Apply button over a fixed background texture. init
 * builds the boxes and the button, registers each one in the static guistate map shared with
 * SettingMenuMenu, and places them relative to leftPos and topPos. On Apply,
 * getEditBoxAndCheckBoxValues collects the box texts into a map. That map goes to the server in a
 * SettingMenuButtonMessage and is also passed locally to handleButtonAction. render, keyPressed
 * and resize handle the boxes by hand because they are added with addWidget, not as renderable
 * widgets.
 */
package day_counter.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import day_counter.DayCounterMod;
import day_counter.init.DayCounterModScreens;
import day_counter.network.SettingMenuButtonMessage;
import day_counter.world.inventory.SettingMenuMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SettingMenuScreen extends AbstractContainerScreen<SettingMenuMenu> implements DayCounterModScreens.WidgetScreen {
   /**
    * Static and aliased to the menu's map, so every instance of this screen writes into the same
    * map, and each init overwrites the entries under the same keys.
    */
   private final static HashMap<String, Object> guistate = SettingMenuMenu.guistate;
   private final Level world;
   /**
    * Position copied from the container; it is sent unchanged with the Apply action.
    */
   private final int x, y, z;
   private final Player entity;
   EditBox size;
   EditBox corX;
   EditBox corY;
   EditBox colorR;
   EditBox colorG;
   EditBox colorB;
   Button button_apply;

   /**
    * imageWidth and imageHeight are set here, before init runs, because the base container screen
    * centres the panel from them; for example a 480-wide window gives leftPos = (480 - 176) / 2 =
    * 152.
    */
   public SettingMenuScreen(SettingMenuMenu container, Inventory inventory, Component text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      this.imageWidth = 176;
      this.imageHeight = 166;
   }

   /**
    * Reads the boxes of whatever screen is open at call time, not of this instance; if another
    * screen is open the returned map is empty. Keys are "textin:" plus the field name, for example
    * "textin:colorR".
    */
   public static HashMap<String, String> getEditBoxAndCheckBoxValues() {
      HashMap<String, String> textstate = new HashMap<>();
      if (Minecraft.getInstance().screen instanceof SettingMenuScreen sc) {
         textstate.put("textin:size", sc.size.getValue());
         textstate.put("textin:corX", sc.corX.getValue());
         textstate.put("textin:corY", sc.corY.getValue());
         textstate.put("textin:colorR", sc.colorR.getValue());
         textstate.put("textin:colorG", sc.colorG.getValue());
         textstate.put("textin:colorB", sc.colorB.getValue());
      }
      return textstate;
   }

   /**
    * Exposes the shared guistate map, holding the "text:" box entries and the
    * "button:button_apply" entry put there by init.
    */
   @Override public HashMap<String, Object> getWidgets() {
      return guistate;
   }

   private static final ResourceLocation texture = ResourceLocation.parse("day_counter:textures/screens/setting_menu.png");

   @Override
   public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      // The order matters: background first, then super, which draws renderBg and the Apply
      // button. The boxes come next, since they were added with addWidget and super does not draw
      // them, and the tooltip comes last so it sits on top.
      this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
      super.render(guiGraphics, mouseX, mouseY, partialTicks);
      size.render(guiGraphics, mouseX, mouseY, partialTicks);
      corX.render(guiGraphics, mouseX, mouseY, partialTicks);
      corY.render(guiGraphics, mouseX, mouseY, partialTicks);
      colorR.render(guiGraphics, mouseX, mouseY, partialTicks);
      colorG.render(guiGraphics, mouseX, mouseY, partialTicks);
      colorB.render(guiGraphics, mouseX, mouseY, partialTicks);
      this.renderTooltip(guiGraphics, mouseX, mouseY);
   }

   @Override
   protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
      RenderSystem.setShaderColor(1, 1, 1, 1);
      RenderSystem.enableBlend();
      RenderSystem.defaultBlendFunc();
      // The texture is treated as exactly imageWidth by imageHeight (176x166), so it is copied 1:1
      // from its origin onto the panel.
      guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
      // Blending is turned off again so later draws this frame are not blended.
      RenderSystem.disableBlend();
   }

   @Override public boolean keyPressed(int key, int scanCode, int modifiers) {
      // Key code 256 closes the container at once, even while a box has focus.
      if (key == 256) {
         this.minecraft.player.closeContainer();
         return true;
      }
      // The first focused box, checked in field order, takes the key and its result is returned,
      // so super.keyPressed never sees keys typed into a box.
      if (size.isFocused()) {
         return size.keyPressed(key, scanCode, modifiers);
      }
      if (corX.isFocused()) {
         return corX.keyPressed(key, scanCode, modifiers);
      }
      if (corY.isFocused()) {
         return corY.keyPressed(key, scanCode, modifiers);
      }
      if (colorR.isFocused()) {
         return colorR.keyPressed(key, scanCode, modifiers);
      }
      if (colorG.isFocused()) {
         return colorG.keyPressed(key, scanCode, modifiers);
      }
      if (colorB.isFocused()) {
         return colorB.keyPressed(key, scanCode, modifiers);
      }
      return super.keyPressed(key, scanCode, modifiers);
   }

   /**
    * super.resize re-runs init, which builds new, empty boxes; the texts are saved first and
    * written back afterwards so typed input survives a window resize.
    */
   @Override public void resize(Minecraft minecraft, int width, int height) {
      String sizeValue = size.getValue();
      String corXValue = corX.getValue();
      String corYValue = corY.getValue();
      String colorRValue = colorR.getValue();
      String colorGValue = colorG.getValue();
      String colorBValue = colorB.getValue();
      super.resize(minecraft, width, height);
      size.setValue(sizeValue);
      corX.setValue(corXValue);
      corY.setValue(corYValue);
      colorR.setValue(colorRValue);
      colorG.setValue(colorGValue);
      colorB.setValue(colorBValue);
   }

   /**
    * Left empty so the default title and inventory labels are not drawn over the texture.
    */
   @Override
   protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
   }

   @Override
   public void init() {
      super.init();
      // Each box shows its translated label as a grey suggestion only while it is empty. The
      // overrides re-check after every insert and every cursor move, clearing the hint once any
      // text exists and restoring it when the box is emptied.
      size = new EditBox(this.font, this.leftPos + 7, this.topPos + 8, 70, 18, Component.translatable("gui.day_counter.setting_menu.size")) {
         @Override public void insertText(String text) {
            super.insertText(text);
            if (getValue().isEmpty())
               setSuggestion(Component.translatable("gui.day_counter.setting_menu.size").getString());
            else
               setSuggestion(null);
         }

         @Override public void moveCursorTo(int pos, boolean shift) {
            super.moveCursorTo(pos, shift);
            if (getValue().isEmpty())
               setSuggestion(Component.translatable("gui.day_counter.setting_menu.size").getString());
            else
               setSuggestion(null);
         }
      };
      // The length limit is set the same way on all six boxes.
      size.setMaxLength(32767);
      // Set here as well because a new box starts empty and no insert or cursor move has yet
      // triggered the override.
      size.setSuggestion(Component.translatable("gui.day_counter.setting_menu.size").getString());
      guistate.put("text:size", size);
      // addWidget makes the box take input but not draw; render draws it explicitly.
      this.addWidget(this.size);
      // The first three boxes are 70 wide and stacked 27 pixels apart, at topPos + 8, 35 and 62.
      corX = new EditBox(this.font, this.leftPos + 7, this.topPos + 35, 70, 18, Component.translatable("gui.day_counter.setting_menu.corX")) {
         @Override public void insertText(String text) {
            super.insertText(text);
            if (getValue().isEmpty())
               setSuggestion(Component.translatable("gui.day_counter.setting_menu.corX").getString());
            else
               setSuggestion(null);
         }

         @Override public void moveCursorTo(int pos, boolean shift) {
            super.moveCursorTo(pos, shift);
            if (getValue().isEmpty())
               setSuggestion(Component.translatable("gui.day_counter.setting_menu.corX").getString());
            else
               setSuggestion(null);
         }
      };
      corX.setMaxLength(32767);
      corX.setSuggestion(Component.translatable("gui.day_counter.setting_menu.corX").getString());
      guistate.put("text:corX", corX);
      this.addWidget(this.corX);
      corY = new EditBox(this.font, this.leftPos + 7, this.topPos + 62, 70, 18, Component.translatable("gui.day_counter.setting_menu.corY")) {
         @Override public void insertText(String text) {
            super.insertText(text);
            if (getValue().isEmpty())
               setSuggestion(Component.translatable("gui.day_counter.setting_menu.corY").getString());
            else
               setSuggestion(null);
         }

         @Override public void moveCursorTo(int pos, boolean shift) {
            super.moveCursorTo(pos, shift);
            if (getValue().isEmpty())
               setSuggestion(Component.translatable("gui.day_counter.setting_menu.corY").getString());
            else
               setSuggestion(null);
         }
      };
      corY.setMaxLength(32767);
      corY.setSuggestion(Component.translatable("gui.day_counter.setting_menu.corY").getString());
      guistate.put("text:corY", corY);
      this.addWidget(this.corY);
      // The three colour boxes are 34 wide and share one row at topPos + 89, spaced 45 pixels
      // apart (x offsets 7, 52, 97).
      colorR = new EditBox(this.font, this.leftPos + 7, this.topPos + 89, 34, 18, Component.translatable("gui.day_counter.setting_menu.colorR")) {
         @Override public void insertText(String text) {
            super.insertText(text);
            if (getValue().isEmpty())
               setSuggestion(Component.translatable("gui.day_counter.setting_menu.colorR").getString());
            else
               setSuggestion(null);
         }

         @Override public void moveCursorTo(int pos, boolean shift) {
            super.moveCursorTo(pos, shift);
            if (getValue().isEmpty())
               setSuggestion(Component.translatable("gui.day_counter.setting_menu.colorR").getString());
            else
               setSuggestion(null);
         }
      };
      colorR.setMaxLength(32767);
      colorR.setSuggestion(Component.translatable("gui.day_counter.setting_menu.colorR").getString());
      guistate.put("text:colorR", colorR);
      this.addWidget(this.colorR);
      colorG = new EditBox(this.font, this.leftPos + 52, this.topPos + 89, 34, 18, Component.translatable("gui.day_counter.setting_menu.colorG")) {
         @Override public void insertText(String text) {
            super.insertText(text);
            if (getValue().isEmpty())
               setSuggestion(Component.translatable("gui.day_counter.setting_menu.colorG").getString());
            else
               setSuggestion(null);
         }

         @Override public void moveCursorTo(int pos, boolean shift) {
            super.moveCursorTo(pos, shift);
            if (getValue().isEmpty())
               setSuggestion(Component.translatable("gui.day_counter.setting_menu.colorG").getString());
            else
               setSuggestion(null);
         }
      };
      colorG.setMaxLength(32767);
      colorG.setSuggestion(Component.translatable("gui.day_counter.setting_menu.colorG").getString());
      guistate.put("text:colorG", colorG);
      this.addWidget(this.colorG);
      colorB = new EditBox(this.font, this.leftPos + 97, this.topPos + 89, 34, 18, Component.translatable("gui.day_counter.setting_menu.colorB")) {
         @Override public void insertText(String text) {
            super.insertText(text);
            if (getValue().isEmpty())
               setSuggestion(Component.translatable("gui.day_counter.setting_menu.colorB").getString());
            else
               setSuggestion(null);
         }

         @Override public void moveCursorTo(int pos, boolean shift) {
            super.moveCursorTo(pos, shift);
            if (getValue().isEmpty())
               setSuggestion(Component.translatable("gui.day_counter.setting_menu.colorB").getString());
            else
               setSuggestion(null);
         }
      };
      colorB.setMaxLength(32767);
      colorB.setSuggestion(Component.translatable("gui.day_counter.setting_menu.colorB").getString());
      guistate.put("text:colorB", colorB);
      this.addWidget(this.colorB);
      // Apply sends action index 0 with the container position and the current box texts to the
      // server, then runs the same handler on the client with the same arguments. Each of the two
      // calls reads the boxes afresh through getEditBoxAndCheckBoxValues.
      button_apply = Button.builder(Component.translatable("gui.day_counter.setting_menu.button_apply"), e -> {
         DayCounterMod.PACKET_HANDLER.sendToServer(new SettingMenuButtonMessage(0, x, y, z, getEditBoxAndCheckBoxValues()));
         SettingMenuButtonMessage.handleButtonAction(entity, 0, x, y, z, getEditBoxAndCheckBoxValues());
      }).bounds(this.leftPos + 60, this.topPos + 124, 51, 20).build();
      guistate.put("button:button_apply", button_apply);
      // The button alone is added as renderable, so super.render draws it.
      this.addRenderableWidget(button_apply);
   }
}
