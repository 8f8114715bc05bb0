package com.welmenix.mvvm.base;

/**
 * Base of the data layers handed to view models.
 */
public class BaseModel {

    public BaseModel() {
    }
}
