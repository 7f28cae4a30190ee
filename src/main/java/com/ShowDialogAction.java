package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JDialog;
import javax.swing.JFrame;

import unnamed.AppFrame;
import unnamed.MainFrame;
import unnamed.Settings4;

class ShowDialogAction implements ActionListener {
	
	final ActionHost owner;
	
	ShowDialogAction(ActionHost owner) {
		this.owner = owner;
	}
	
    @Override
    public void actionPerformed(ActionEvent event) {
        try {
            int arrayIndex = ActionHost.getFlags(); 
            owner.focusComponent.requestFocus();
            Object[] registryArgs = Reflection.noArgs();
            Method registryMethod = Reflection.method(270389152141252877L);
            Object registry;
            try {
                registry = registryMethod.invoke(null, registryArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] storeArgs = Reflection.noArgs();
            Method storeMethod = Reflection.method(410905379772103887L);
            Object store;
            try {
                store = storeMethod.invoke(registry, storeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Settings4 currentSettings = owner.settings;
            Object[] keyArgs = Reflection.noArgs();
            Method keyMethod = Reflection.method(292557478156152530L);
            Object key;
            try {
                key = keyMethod.invoke(currentSettings, keyArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] findArgs = Reflection.args(key);
            Method findMethod = Reflection.method(343419559142469673L);
            Settings4 settings;
            try {
                settings = (Settings4) findMethod.invoke(store, findArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (settings != null) {
                JFrame frame = owner.frame;
                if (arrayIndex == 0) {
                    Object[] visibleArgs = Reflection.noArgs();
                    Method visibleMethod = Reflection.method(577438617729885268L);
                    boolean visible;
                    try {
                        visible = (Boolean) visibleMethod.invoke(frame, visibleArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (visible) {
                        AppFrame ownerFrame = owner.frame;
                        Object[] frameActionArgs = Reflection.noArgs();
                        Method frameActionMethod = Reflection.method(222971910568398589L);
                        try {
                            frameActionMethod.invoke(ownerFrame, frameActionArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    Object[] frameRegistryArgs = Reflection.noArgs();
                    Method frameRegistryMethod = Reflection.method(270389152141252877L);
                    Object frameRegistry;
                    try {
                        frameRegistry = frameRegistryMethod.invoke(null, frameRegistryArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] framesArgs = Reflection.noArgs();
                    Method framesMethod = Reflection.method(271043866899908885L);
                    Object frames;
                    try {
                        frames = framesMethod.invoke(frameRegistry, framesArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] settingsKeyArgs = Reflection.noArgs();
                    Method settingsKeyMethod = Reflection.method(292557478156152530L);
                    Object settingsKey;
                    try {
                        settingsKey = settingsKeyMethod.invoke(settings, settingsKeyArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] frameArgs = Reflection.args(settingsKey);
                    Method frameMethod = Reflection.method(285199883764466291L);
                    try {
                        frame = (JFrame) frameMethod.invoke(frames, frameArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                if (arrayIndex != 0 || frame != null) {
                    MainFrame mainFrame = (MainFrame) frame;
                    Object[] showArgs = Reflection.args(true);
                    Method showMethod = Reflection.method(433716955203722428L);
                    try {
                        showMethod.invoke(mainFrame, showArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (arrayIndex == 0) {
                        return;
                    }
                }
                AppFrame currentFrame = owner.frame;
                Object[] dialogArgs = Reflection.noArgs();
                Method dialogMethod = Reflection.method(513527511121793373L);
                JDialog dialog;
                try {
                    dialog = (JDialog) dialogMethod.invoke(null, dialogArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                new MainFrame(null, null, dialog, settings, null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
