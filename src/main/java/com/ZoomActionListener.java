package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomActionListener implements ActionListener {
   final ZoomControl owner;

   ZoomActionListener(ZoomControl owner) {
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      // steps the level towards its bound each tick and stops the ticker once it is reached
      if (this.owner.active) {
         if (this.owner.level < 5) {
            this.owner.level++;
            ZoomControl.zoomInTarget(this.owner).repaint();
            return;
         }
      } else if (this.owner.level > 0) {
         this.owner.level--;
         ZoomControl.zoomOutTarget(this.owner).repaint();
         return;
      }

      this.owner.ticker.stop();
   }
}
