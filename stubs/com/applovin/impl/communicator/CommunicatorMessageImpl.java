// Plain stand-in for an AppLovin SDK internal: type only.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
