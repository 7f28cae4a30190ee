/*
 * Mutable builder that collects primary and secondary lazy values, a set of TextDecoration flags
 * and the visible, active and required switches, then turns them into a new TextStyle in build. It
 * starts either empty or from an existing style's values, and setters change only the builder
 * until build is called.
 */
package com;

import java.util.EnumSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Построитель TextStyle
 */
public class OptionsBuilder {
    private LazyValue primary;
    private LazyValue secondary;
    private EnumSet flags;

    boolean visible = false;
    boolean active = false;
    boolean required;

    TextStyle source;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Конструктор
     *
     * @param source откуда аннотация?
     */
    public OptionsBuilder(@NotNull TextStyle source) {
        this.active = source.active;
        this.visible = source.visible;
        this.source = source;
        this.primary = TextStyle.primaryOf(source);
        this.secondary = TextStyle.secondaryOf(source);
        // The flag set is cloned so later setFlag calls leave the source style's set unchanged;
        // required is not taken from the source and stays false.
        this.flags = TextStyle.flagsOf(source).clone();
    }

    /**
     * Конструктор
     */
    public OptionsBuilder() {
        this.primary = null;
        this.secondary = null;
        this.flags = EnumSet.noneOf(TextDecoration.class); // изменяемый
    }

    /**
     * Установка в primary lazy значения
     *
     * @param primary значение
     */
    @NotNull
    public OptionsBuilder setPrimary(@Nullable LazyValue primary) {
        this.primary = primary;
        return this;
    }

    /**
     * Установка в secondary lazy значения
     *
     * @param secondary значение
     */
    @NotNull
    public OptionsBuilder setSecondary(@Nullable LazyValue secondary) {
        this.secondary = secondary;
        return this;
    }

    /**
     * Установка в flag EnumSet значений
     *
     * @param type          вид флага
     * @param shouldInclude включаем или нет?
     */
    @NotNull
    public OptionsBuilder setFlag(@NotNull TextDecoration type, boolean shouldInclude) {
        // Adds or removes the decoration in this builder's own set, depending on shouldInclude,
        // through TextDecoration.apply.
        TextDecoration.apply(type, this.flags, shouldInclude);
        return this;
    }

    /**
     * Создаем new TextStyle(..)
     */
    @NotNull
    public TextStyle build() {
        // The switches are set after construction, so each build reflects the latest setter calls;
        // required is false unless setRequired was called.
        TextStyle annotation = new TextStyle(primary, secondary, flags);
        annotation.setActive(active);
        annotation.setVisible(visible);
        annotation.setRequired(required);
        return annotation;
    }
}
