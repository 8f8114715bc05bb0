package com.welmenix.mvvm.binding.command;

/**
 * An action with one parameter, run by {@link BindingCommand#execute(Object)}.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
