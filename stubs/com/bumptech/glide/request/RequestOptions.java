// Stand-in for Glide's RequestOptions: a concrete options object (used for RequestManager.DECODE_TYPE_BITMAP).
package com.bumptech.glide.request;

public final class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
