package com.welmenix.mvvm.binding.viewadapter.view;

import android.view.View;

import com.welmenix.mvvm.binding.command.BindingCommand;

/**
 * Binding adapter for clicks on any view.
 */
public class ViewAdapter {

    /**
     * Runs the command on each click. A null command (no view model bound yet) does nothing.
     * isThrottleFirst is accepted for the callers but not used.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
