/*
 * Stand-in for MongoDB: the SMS admin server reads its dashboard and backlog counts from MongoDB, which can't be had
 * here. This serves the MongoDB wire protocol from memory (mongo-java-server), so nothing is kept after it stops.
 * Port: first argument, else env MONGO_PORT, else 27017. Binds 127.0.0.1 only.
 */
package standin;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandIn {

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getenv().getOrDefault("MONGO_PORT", "27017"));
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("127.0.0.1", port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::shutdown));
        System.out.println("MongoDB stand-in (in memory) listening on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
