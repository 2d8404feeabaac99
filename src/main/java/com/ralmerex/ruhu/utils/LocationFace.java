/*
 * One-method callback that receives a single Baidu location result.
 */
package com.ralmerex.ruhu.utils;

import com.baidu.location.BDLocation;

/**
 * 定位结果回调(LocationFaceUtil)。
 */
public interface LocationFace {
    void locationResult(BDLocation location);
}
