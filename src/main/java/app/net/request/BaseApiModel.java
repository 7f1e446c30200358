/*
 * Common base that ties every request's response type to ApiResult, adding no members of its own.
 */
package app.net.request;

import app.net.ui.ApiResult;

public abstract class BaseApiModel extends ApiResult {

}
