/*
 * Builds the Repository by creating an ApiService from the shared RetrofitClient and handing it
 * over.
 */
package com.renbenex.profdoctor.api;

import com.welmenix.common.http.RetrofitClient;

public class Injection {

    public static Repository provideDemoRepository(){
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        return Repository.getInstance(apiService);
    }
}
