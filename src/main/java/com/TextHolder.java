package com;

class TextHolder extends WrappedException {

    java.lang.String text;

    public TextHolder() {
        super();
    }

    public TextHolder(java.lang.String message) {
        super(message);
        this.text = message;
    }

    public java.lang.String getText() {
        return text;
    }

}
