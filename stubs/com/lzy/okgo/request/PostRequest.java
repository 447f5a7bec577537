// Stand-in for OkGo's form POST request (see com.lzy.okgo.OkGo).
package com.lzy.okgo.request;

public class PostRequest extends BaseRequest<PostRequest> {
    public PostRequest(String url) {
        super(url);
    }
}
