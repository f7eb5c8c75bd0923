package com.sellevia.gcg.example;

import com.sellevia.gcg.annotations.java.FwClassDesc;

// The generated HttpModels read their ApiService from BaseHttpModule.service, which the app provides.
@FwClassDesc(FwClassDesc.BASE_HTTP_MODULE)
public class BaseHttpModule {
}
