package com.welmenix.common;

/**
 * Mapper of the common module. Like the mvvm module it has no binding layouts and the same BR
 * names (com.welmenix.common.BR), so the mvvm mapper answers for it.
 */
public class DataBinderMapperImpl extends com.welmenix.mvvm.DataBinderMapperImpl {
}
