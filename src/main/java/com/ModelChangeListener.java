/*
 * Property listener that, on any change, has its ModelEditor update and then passes the editor's
 * current model back into ModelEditor.applyModel with false.
 */
package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelChangeListener implements PropertyChangeListener {

     final ModelEditor owner;

     ModelChangeListener(ModelEditor editor) {
          this.owner = editor;
     }

     public void propertyChange(PropertyChangeEvent propertychangeevent) {
          owner.update();
          ModelEditor.applyModel(owner, ModelEditor.getModel(owner), false);
     }
}
