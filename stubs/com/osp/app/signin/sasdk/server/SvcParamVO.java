/*
 * Stand-in for the account SDK's service parameter value object: the parameters of a sign-in
 * request that the app serializes (Gson) and encrypts for the account server. The app fills and
 * reads no field of it itself.
 */
package com.osp.app.signin.sasdk.server;

public class SvcParamVO {
}
