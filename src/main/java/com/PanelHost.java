package com;

public interface PanelHost {

    public ClickTimes resolve(String method, String message, int bone) throws WrappedException;

}
