# Stand-in for an Alist site (a server program, not served here): answers the list API the drive
# screen calls, POST /api/fs/list {"path", "password"}, from a folder of this machine.
# Run: python3 stubs/alist/alist_server.py <folder> [port] [password]
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

ROOT = os.path.abspath(sys.argv[1])
PASSWORD = sys.argv[3] if len(sys.argv) > 3 else ""


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        folder = os.path.abspath(os.path.join(ROOT, body.get("path", "/").lstrip("/")))
        if body.get("password", "") != PASSWORD:
            reply = {"code": 403, "message": "password is incorrect", "data": None}
        elif self.path != "/api/fs/list" or not (folder + os.sep).startswith(ROOT + os.sep) or not os.path.isdir(folder):
            reply = {"code": 404, "message": "object not found", "data": None}
        else:
            content = [{"name": n, "is_dir": os.path.isdir(os.path.join(folder, n))} for n in sorted(os.listdir(folder))]
            reply = {"code": 200, "message": "success", "data": {"content": content}}
        data = json.dumps(reply).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


HTTPServer(("127.0.0.1", int(sys.argv[2]) if len(sys.argv) > 2 else 5244), Handler).serve_forever()
