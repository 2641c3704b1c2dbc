package com.quavaren.lmnc.network
